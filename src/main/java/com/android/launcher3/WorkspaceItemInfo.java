package com.android.launcher3;

import android.content.Intent;

/** An app or shortcut placed on the home screen or the dock. */
public class WorkspaceItemInfo extends ItemInfoWithIcon {
    public Intent intent;
    public int status;
    public boolean isAddingAgain;
    /** The user's own title, icon and swipe-up action for the item (WorkspaceItemAdapter); null when unset. */
    public CharSequence customTitle;
    public jaltetix.ComponentKey2 customIconEntry;
    public String swipeUpAction;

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

    /** A copy of the item (WallpaperMigration changes the copy's intent and writes it back under the same id). */
    public WorkspaceItemInfo(WorkspaceItemInfo info) {
        id = info.id; itemType = info.itemType; container = info.container; screenId = info.screenId;
        cellX = info.cellX; cellY = info.cellY; spanX = info.spanX; spanY = info.spanY; rank = info.rank;
        title = info.title; user = info.user; iconBitmap = info.iconBitmap;
        intent = info.intent == null ? null : new Intent(info.intent); status = info.status; isAddingAgain = info.isAddingAgain;
    }

    public boolean hasStatusFlag(int flag) {
        return (status & flag) != 0;
    }

    @Override
    public Intent getIntent() {
        return intent;
    }

    /** Status flags of an app still being installed or restored, and of one whose web UI can run meanwhile. */
    public static final int FLAG_RESTORED_ICON = 1;
    public static final int FLAG_AUTOINSTALL_ICON = 2;
    public static final int FLAG_SUPPORTS_WEB_UI = 16;

    /** Whether the item shows a promise icon (installing or restoring, without a web UI). */
    public boolean hasPromiseIconUi() {
        return hasStatusFlag(FLAG_RESTORED_ICON | FLAG_AUTOINSTALL_ICON) && !hasStatusFlag(FLAG_SUPPORTS_WEB_UI);
    }

    public void setTitle(android.content.Context context, CharSequence title) {
        customTitle = title;
    }

    public void setSwipeUpAction(android.content.Context context, String action) {
        swipeUpAction = action;
    }

    public void setIconEntry(android.content.Context context, jaltetix.ComponentKey2 iconEntry) {
        customIconEntry = iconEntry;
    }

    /** Sets the item's icon; null gives it back the cached icon of its activity. */
    public void setIcon(android.content.Context context, android.graphics.Bitmap icon) {
        if (icon != null) iconBitmap = icon;
        else LauncherAppState.getInstance(context).getIconCache().getTitleAndIcon(this, false);
    }
}
