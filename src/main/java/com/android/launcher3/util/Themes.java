package com.android.launcher3.util;

import android.content.Context;
import android.content.res.TypedArray;

/** Values of the current theme. */
public class Themes {
    public static int getAttrColor(Context context, int attr) {
        TypedArray ta = context.obtainStyledAttributes(new int[] {attr});
        int colorAccent = ta.getColor(0, 0);
        ta.recycle();
        return colorAccent;
    }
}
