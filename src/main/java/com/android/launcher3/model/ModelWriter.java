package com.android.launcher3.model;

import com.android.launcher3.ItemInfo;
import com.android.launcher3.LauncherModel;
import com.android.launcher3.util.ItemInfoMatcher;

import java.util.List;

/** Writes the launcher's workspace item changes into its model, which binds them to the launcher. */
public class ModelWriter {
    private final LauncherModel mModel;

    public ModelWriter(LauncherModel model) {
        mModel = model;
    }

    public void addItemsToDatabase(List<? extends ItemInfo> items) {
        mModel.addWorkspaceItems(items, true);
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
}
