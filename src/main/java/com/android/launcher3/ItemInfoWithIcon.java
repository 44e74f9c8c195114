package com.android.launcher3;

import android.graphics.Bitmap;

/** An item with an icon from the icon cache. */
public abstract class ItemInfoWithIcon extends ItemInfo {
    public Bitmap iconBitmap;
    public boolean lowResIcon;
    /** Runtime state of the item (UninstallShortcut offers nothing for an item with flag 64 set). */
    public int runtimeStatusFlags = 0;

    public boolean usingLowResIcon() {
        return lowResIcon;
    }
}
