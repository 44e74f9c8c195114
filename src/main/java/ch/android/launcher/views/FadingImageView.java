package ch.android.launcher.views;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** An image view that fades a newly set image in over the old one (the icon picker's cells). */
public class FadingImageView extends AppCompatImageView {
    private static final int FADE_DURATION = 125;

    private Drawable image;

    public FadingImageView(Context context) {
        this(context, null);
    }

    public FadingImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Drawable getImage() {
        return image;
    }

    /** Shows {@code drawable}, fading from the current image; null clears the view at once. */
    public void setImage(Drawable drawable) {
        Drawable old = image;
        image = drawable;
        if (drawable == null || old == null) {
            setImageDrawable(drawable);
            return;
        }
        TransitionDrawable transition = new TransitionDrawable(new Drawable[]{old, drawable});
        transition.setCrossFadeEnabled(true);
        setImageDrawable(transition);
        transition.startTransition(FADE_DURATION);
    }
}
