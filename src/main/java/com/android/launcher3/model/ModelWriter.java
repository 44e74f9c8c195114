package com.android.launcher3.model;

import com.android.launcher3.ItemInfo;
import com.android.launcher3.LauncherModel;
import com.android.launcher3.util.ItemInfoMatcher;

import java.util.List;

/**
 * Writes item placements into the launcher's model: the loader's placements into its BgDataModel, and the
 * launcher's workspace item changes into its LauncherModel, which binds them to the launcher.
 */
public class ModelWriter {
    private final BgDataModel mBgDataModel;
    private final LauncherModel mModel;

    public ModelWriter(LauncherModel model) {
        mBgDataModel = model.getBgDataModel();
        mModel = model;
    }

    public void addItemToDatabase(ItemInfo item, int container, int screenId, int cellX, int cellY) {
        item.container = container;
        item.screenId = screenId;
        item.cellX = cellX;
        item.cellY = cellY;
        mBgDataModel.addItem(item);
    }

    /** Takes the items off the model's store (by id); the views go with bindWorkspaceComponentsRemoved. */
    public void deleteItemsFromDatabase(List<? extends ItemInfo> items) {
        com.android.launcher3.util.IntSparseArrayMap<Boolean> ids = new com.android.launcher3.util.IntSparseArrayMap<>(items.size());
        for (ItemInfo item : items) ids.put(item.id, true);
        mModel.removeWorkspaceItems(ItemInfoMatcher.ofItemIds(ids, false), false);
    }

    public void enqueueDeleteRunnable(ItemInfoMatcher matcher, boolean notify) {
        mModel.removeWorkspaceItems(matcher, notify);
    }

    public void updateItemsInDatabase(List<? extends ItemInfo> items) {
        mModel.addWorkspaceItems(items, false);
    }

    public void updateItemsAndNotify(List<? extends ItemInfo> items, boolean notify) {
        if (notify) mModel.bindWorkspaceItems(items);
    }

    /** The screen of the home-screen widget bound to appWidgetId, or -1 when none is placed. */
    public int getScreenIdOfWidget(int appWidgetId) {
        for (com.android.launcher3.LauncherAppWidgetInfo info : mModel.getLoadedWidgets()) {
            if (info.appWidgetId == appWidgetId) return info.screenId;
        }
        return -1;
    }
}
