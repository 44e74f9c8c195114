package com.android.launcher3.icons;

import android.content.Context;

/** Makes launcher icons at the device's icon size; obtained per use (SwitchSupplier case 12). */
public class LauncherIcons {
    public final Context context;
    public final int iconBitmapSize;

    private LauncherIcons(Context context) {
        this.context = context.getApplicationContext();
        this.iconBitmapSize = context.getResources().getDimensionPixelSize(android.R.dimen.app_icon_size);
    }

    public static LauncherIcons obtain(Context context) {
        return new LauncherIcons(context);
    }
}
