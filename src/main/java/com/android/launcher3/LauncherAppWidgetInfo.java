package com.android.launcher3;

import android.content.ComponentName;

/** A home-screen widget: the provider it shows and the platform widget id bound to it. */
public class LauncherAppWidgetInfo extends ItemInfo {
    public ComponentName providerName;
    public int restoreStatus;
    public int appWidgetId = -1;
    public int minSpanX = 1;
    public int minSpanY = 1;

    public LauncherAppWidgetInfo() {
        itemType = LauncherSettings.Favorites.ITEM_TYPE_APPWIDGET;
    }

    public boolean hasRestoreFlag(int flag) {
        return (restoreStatus & flag) == flag;
    }

    @Override
    public ComponentName getTargetComponent() {
        return providerName;
    }
}
