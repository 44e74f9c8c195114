package jaltetix;

import android.graphics.Color;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;

/** Wraps an app icon as an adaptive icon, so that every icon takes the launcher's icon shape (IconEntry). */
public final class IconWrapper {
    /** The share of the adaptive layer each side of a legacy icon is inset by. */
    private static final float LEGACY_INSET = AdaptiveIconDrawable.getExtraInsetFraction() / (1 + 2 * AdaptiveIconDrawable.getExtraInsetFraction());

    private IconWrapper() {
    }

    /** An adaptive icon as it is; any other icon inset on a white background layer. */
    public static Drawable wrap(Drawable icon) {
        if (icon instanceof AdaptiveIconDrawable) {
            return icon;
        }
        return new AdaptiveIconDrawable(new ColorDrawable(Color.WHITE), new InsetDrawable(icon, LEGACY_INSET));
    }
}
