/*
 * Animator listener that calls invalidateSelf on the held object at each animation update. The
 * Object field is cast to Drawable on every update, so a non-Drawable fails with
 * ClassCastException then.
 */
package jaltetix;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;

public final class InvalidateOnUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final Object drawable;

    public InvalidateOnUpdateListener(Object drawable) {
        this.drawable = drawable;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        ((Drawable) drawable).invalidateSelf();
    }
}
