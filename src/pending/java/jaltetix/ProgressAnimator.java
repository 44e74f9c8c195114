/*
 * Base class for an animation attached to a view and driven by a progress value. setProgress
 * treats the object as an AlphaAnimation: it recomputes that animation's color alpha from the
 * interpolated progress, then asks the view's parent to redraw.
 */
package jaltetix;

import android.graphics.Color;
import android.view.View;
import android.view.ViewParent;

import androidx.core.graphics.ColorUtils;

public abstract class ProgressAnimator {
    public static final int PROGRESS_INDEX;
    public float progress = 0.0f;
    public final View view;

    static {
        PROGRESS_INDEX = 0;
        new IndexedProperty(1, float.class, "progress");
    }

    public ProgressAnimator(View view) {
        this.view = view;
    }

    public final void setProgress(float f) {
        // Setting the current value again returns early, with no recompute and no redraw.
        if (this.progress != f) {
            this.progress = f;
            // This cast succeeds only when the instance is an AlphaAnimation.
            AlphaAnimation alphaAnimation = (AlphaAnimation) this;
            float interpolation = alphaAnimation.interpolator.getInterpolation(alphaAnimation.progress);
            int i = alphaAnimation.color;
            // Scales only the alpha of the base color by the interpolated progress and keeps its
            // RGB. For example, alpha 200 at interpolation 0.5 gives 100.
            alphaAnimation.animatedColor = ColorUtils.setAlphaComponent(i, Math.round(interpolation * Color.alpha(i)));
            // Only the parent view is invalidated, and only when the view has a parent.
            ViewParent parent = this.view.getParent();
            if (parent != null) {
                ((View) parent).invalidate();
            }
        }
    }
}
