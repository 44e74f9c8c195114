/*
 * Reads a single attribute of the context's current theme. Each helper obtains a one-entry
 * TypedArray, reads index 0 and recycles the array before returning.
 */
package com.android.launcher3.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

/** Values of the current theme. */
public class Themes {
    public static int getAttrColor(Context context, int attr) {
        TypedArray ta = context.obtainStyledAttributes(new int[] {attr});
        // A missing attribute, or one that is not a color, yields 0.
        int colorAccent = ta.getColor(0, 0);
        // TypedArrays are pooled by the framework, so recycle must come after the read and before
        // the return.
        ta.recycle();
        return colorAccent;
    }

    public static boolean getAttrBoolean(Context context, int attr) {
        TypedArray ta = context.obtainStyledAttributes(new int[] {attr});
        boolean value = ta.getBoolean(0, false);
        ta.recycle();
        return value;
    }

    /** A float attribute (0 to 1) of the theme as an alpha from 0 to 255 (CaretDrawable's shadow). */
    public static int getAlpha(Context context, int attr) {
        TypedArray ta = context.obtainStyledAttributes(new int[] {attr});
        float alpha = ta.getFloat(0, 0f);
        ta.recycle();
        // The 0.5 rounds to the nearest integer: 0.3 gives 76.5 + 0.5 = 77, and 0.5 gives 128.
        return (int) (255 * alpha + 0.5f);
    }

    public static Drawable getAttrDrawable(Context context, int attr) {
        TypedArray ta = context.obtainStyledAttributes(new int[] {attr});
        Drawable drawable = ta.getDrawable(0);
        ta.recycle();
        return drawable;
    }
}
