package com.android.launcher3;

import java.util.ArrayList;

/** A folder on the home screen. */
public class FolderInfo extends ItemInfo {
    public FolderInfo() {
        itemType = LauncherSettings.Favorites.ITEM_TYPE_FOLDER;
    }

    /** The apps in the folder, in their order. */
    public final ArrayList<WorkspaceItemInfo> contents = new ArrayList<>();

    public void setTitle(CharSequence title) {
        this.title = title;
    }

    public void add(WorkspaceItemInfo item, boolean animate) {
        item.container = id;
        item.rank = contents.size();
        contents.add(item);
    }
}
