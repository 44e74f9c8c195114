package com.android.launcher3;

import android.content.Context;
import android.util.DisplayMetrics;

/** The sizes in pixels of the home screen on this display, from the invariant profile. */
public class DeviceProfile {
    public final InvariantDeviceProfile inv;
    public final int widthPx;
    public final int heightPx;
    public final int iconSizePx;

    public DeviceProfile(Context context, InvariantDeviceProfile inv) {
        this.inv = inv;
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        widthPx = dm.widthPixels;
        heightPx = dm.heightPixels;
        iconSizePx = Math.round(inv.iconSize * dm.density);
    }
}
