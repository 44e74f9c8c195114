package com.android.launcher3;

import android.content.ComponentName;

/** A widget on the home screen. */
public class LauncherAppWidgetInfo extends ItemInfo {
    public ComponentName providerName;
    public int restoreStatus;

    public LauncherAppWidgetInfo() {
        itemType = LauncherSettings.Favorites.ITEM_TYPE_APPWIDGET;
    }

    public boolean hasRestoreFlag(int flag) {
        return (restoreStatus & flag) == flag;
    }
}
