package com.android.launcher3;

import android.util.DisplayMetrics;
import android.util.TypedValue;

/** Resource helpers of the launcher. */
public final class ResourceUtils {
    private ResourceUtils() {
    }

    /** Pixels of {@code size} dp, rounded. */
    public static int pxFromDp(float size, DisplayMetrics metrics) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size, metrics));
    }
}
