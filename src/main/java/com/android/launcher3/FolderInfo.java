package com.android.launcher3;

import java.util.ArrayList;

/** A folder on the home screen. */
public class FolderInfo extends ItemInfo {
    public FolderInfo() {
        itemType = LauncherSettings.Favorites.ITEM_TYPE_FOLDER;
    }

    /** The apps in the folder, in their order. */
    public final ArrayList<WorkspaceItemInfo> contents = new ArrayList<>();

    /** The folder's option flags; 8: the folder shows (and is edited through) its cover item. */
    public int options;

    public boolean hasOption(int option) {
        return (options & option) != 0;
    }

    /** The folder's cover item: its first app, or null while it is empty. */
    public WorkspaceItemInfo getCoverInfo() {
        return contents.isEmpty() ? null : contents.get(0);
    }

    /** The folder's icon as the launcher draws it (the icon editor's starting icon). */
    public android.graphics.drawable.Drawable getDefaultIcon(Launcher launcher) {
        return getFolderIcon(launcher);
    }

    /** The folder's swipe-up action (FolderTitleProvider); null when unset. */
    public String swipeUpAction;

    public void setSwipeUpAction(android.content.Context context, String action) {
        swipeUpAction = action;
    }

    /** The key the folder's custom icon is kept under: the folder's id, for this user. */
    public com.android.launcher3.util.ComponentKey toComponentKey() {
        return new com.android.launcher3.util.ComponentKey(new android.content.ComponentName("folder", String.valueOf(id)), android.os.Process.myUserHandle());
    }

    /** Told when the folder's custom icon changed: the open launcher draws its folders again. */
    public void onIconChanged() {
        Launcher launcher = LauncherAppState.getInstanceNoCreate() == null ? null : LauncherAppState.getInstanceNoCreate().getLauncher();
        if (launcher != null && launcher.getWorkspace() != null) launcher.getWorkspace().invalidate();
    }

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
        for (int i = 0; i < n; i++) { int w = icons[i].getIntrinsicWidth() / 2, h = icons[i].getIntrinsicHeight() / 2; layers.setLayerSize(i, w, h); layers.setLayerInset(i, i % 2 == 0 ? 0 : w, i < 2 ? 0 : h, i % 2 == 0 ? w : 0, i < 2 ? h : 0); }
        return layers;
    }
}
