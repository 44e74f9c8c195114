package com.android.launcher3;

import android.graphics.Bitmap;

/** An item with an icon from the icon cache. */
public abstract class ItemInfoWithIcon extends ItemInfo {
    public Bitmap iconBitmap;
    public boolean lowResIcon;

    public boolean usingLowResIcon() {
        return lowResIcon;
    }
}
