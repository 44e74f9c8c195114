package com.android.launcher3;

import android.content.Intent;

/** An app or shortcut placed on the home screen or the dock. */
public class WorkspaceItemInfo extends ItemInfoWithIcon {
    public Intent intent;
    public int status;
    public boolean isAddingAgain;

    public WorkspaceItemInfo() {
        itemType = LauncherSettings.Favorites.ITEM_TYPE_SHORTCUT;
    }

    public WorkspaceItemInfo(AppInfo info) {
        title = info.title;
        intent = new Intent(info.intent);
        user = info.user;
        iconBitmap = info.iconBitmap;
        itemType = LauncherSettings.Favorites.ITEM_TYPE_APPLICATION;
    }

    public boolean hasStatusFlag(int flag) {
        return (status & flag) != 0;
    }

    @Override
    public Intent getIntent() {
        return intent;
    }
}
