package com.android.launcher3.model;

import com.android.launcher3.ItemInfo;
import com.android.launcher3.LauncherSettings;
import com.android.launcher3.util.IntArray;

import java.util.ArrayList;
import java.util.TreeSet;

/** The items of the home screen as the model knows them; callers lock on this object. */
public class BgDataModel {
    public final ArrayList<ItemInfo> itemsIdMap = new ArrayList<>();

    /** An updated item takes the place of the model's item with the same id (DispatchingConsumer kind 1). */
    public static void b(BgDataModel model, ItemInfo item, ItemInfo updated) {
        synchronized (model) {
            int index = model.itemsIdMap.indexOf(item);
            if (index >= 0 && item.id == updated.id) model.itemsIdMap.set(index, updated);
        }
    }

    /** The screens that hold desktop items, in order; the first screen is always there. */
    public synchronized IntArray collectWorkspaceScreens() {
        TreeSet<Integer> screens = new TreeSet<>();
        screens.add(0);
        for (ItemInfo item : itemsIdMap) {
            if (item.container == LauncherSettings.Favorites.CONTAINER_DESKTOP) screens.add(item.screenId);
        }
        IntArray result = new IntArray();
        for (int screen : screens) result.add(screen);
        return result;
    }

    public synchronized void addItem(ItemInfo item) {
        itemsIdMap.add(item);
    }
}
