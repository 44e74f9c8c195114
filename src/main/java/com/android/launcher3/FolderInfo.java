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

    /** The folder's icon: the icons of its first four apps, in a two-by-two grid. */
    public android.graphics.drawable.Drawable getFolderIcon(Launcher launcher) {
        int n = Math.min(4, contents.size());
        android.graphics.drawable.Drawable[] icons = new android.graphics.drawable.Drawable[n];
        for (int i = 0; i < n; i++) icons[i] = new android.graphics.drawable.BitmapDrawable(launcher.getResources(), contents.get(i).iconBitmap);
        android.graphics.drawable.LayerDrawable layers = new android.graphics.drawable.LayerDrawable(icons);
        for (int i = 0; i < n; i++) layers.setLayerGravity(i, (i % 2 == 0 ? android.view.Gravity.LEFT : android.view.Gravity.RIGHT) | (i < 2 ? android.view.Gravity.TOP : android.view.Gravity.BOTTOM));
        return layers;
    }
}
