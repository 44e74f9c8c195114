package com.android.launcher3.model;

import com.android.launcher3.ItemInfo;

/** Writes item placements into the model. */
public class ModelWriter {
    private final BgDataModel mBgDataModel;

    public ModelWriter(BgDataModel dataModel) {
        mBgDataModel = dataModel;
    }

    public void addItemToDatabase(ItemInfo item, int container, int screenId, int cellX, int cellY) {
        item.container = container;
        item.screenId = screenId;
        item.cellX = cellX;
        item.cellY = cellY;
        mBgDataModel.addItem(item);
    }
}
