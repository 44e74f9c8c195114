/*
 * Takes a drawable that an Icon has loaded and puts it on one view, as the view's background or as
 * an ImageView's image, as kind selects.
 */
package jaltetix;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.view.View;
import android.widget.ImageView;

public final class DrawableLoadCallback implements Icon.OnDrawableLoadedListener {
    // 0 applies the drawable as background, anything else as the image
    public final int kind;
    public final View mTarget;

    @Override
    public final void onDrawableLoaded(Drawable drawable) {
        switch (kind) {
            case 0:
                this.mTarget.setBackground(drawable);
                return;
            default:
                ((ImageView) this.mTarget).setImageDrawable(drawable);
                return;
        }
    }

    public DrawableLoadCallback(View view, int kind) {
        this.kind = kind;
        this.mTarget = view;
    }
}
