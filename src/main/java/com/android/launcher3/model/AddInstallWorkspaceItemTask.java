/*
 * Adds a batch of items to the home screen. Items whose intent already matches a shortcut for the
 * same user are dropped, application entries become workspace items, and each remaining item gets
 * a screen and cell before it is written to the database. Placement scans the existing screens in
 * order, testing each against a grid built from the desktop items already on it, and asks the
 * settings provider for a new screen id when none has room. Model reads happen under the data
 * model's lock. Binding is scheduled afterwards as a callback that receives the new screens and
 * splits the added items into animated and non-animated groups.
 */
package com.android.launcher3.model;

import android.content.Intent;
import android.os.Bundle;
import android.os.UserHandle;
import android.util.LongSparseArray;
import android.util.Pair;

import com.android.launcher3.AllAppsList;
import com.android.launcher3.AppInfo;
import com.android.launcher3.FolderInfo;
import com.android.launcher3.InvariantDeviceProfile;
import com.android.launcher3.ItemInfo;
import com.android.launcher3.LauncherAppState;
import com.android.launcher3.LauncherAppWidgetInfo;
import com.android.launcher3.LauncherModel;
import com.android.launcher3.LauncherSettings;
import com.android.launcher3.Utilities;
import com.android.launcher3.WorkspaceItemInfo;
import com.android.launcher3.util.GridOccupancy;
import com.android.launcher3.util.IntArray;
import com.welrovan.android.model.CustomAnalyticsEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import jaltetix.AnalyticsLogger;

public final class AddInstallWorkspaceItemTask extends BaseModelUpdateTask {

    /**
     * Pairs handed in by the caller; only each pair's first element is read.
     */
    private final List<Pair<ItemInfo, Object>> mItemList;

    public AddInstallWorkspaceItemTask(List<Pair<ItemInfo, Object>> items) {
        super(0);
        mItemList = items;
    }

    /**
     * Builds a fresh occupancy grid sized to the device profile's columns and rows, marks every
     * cell covered by the given items (null means an empty screen), and writes the chosen cell
     * into xy. Multi-cell items take the first vacant area the grid finds, while 1x1 items are
     * searched from the bottom-right corner; returns false when nothing fits.
     */
    private boolean findNextAvailableIconSpaceInScreen(LauncherAppState app, ArrayList<ItemInfo> occupiedPos, int[] xy, int spanX, int spanY) {
        InvariantDeviceProfile profile = app.getInvariantDeviceProfile();
        GridOccupancy occupied = new GridOccupancy(profile.numColumns, profile.numRows);

        if (occupiedPos != null) {
            Iterator<ItemInfo> it = occupiedPos.iterator();
            while (it.hasNext()) {
                occupied.markCells(it.next(), true);
            }
        }

        if (spanX > 1 || spanY > 1) {
            return occupied.findVacantCell(xy, spanX, spanY);
        }

        return occupied.findVacantCellFromBottomRight(xy, spanX, spanY);
    }

    @Override
    public final void execute(LauncherAppState app, BgDataModel dataModel, AllAppsList appsList) {
        // An empty list does nothing and schedules no callback.
        if (!mItemList.isEmpty()) {
            final ArrayList<ItemInfo> addedItemsFinal = new ArrayList<>();
            // Collects screen ids created during placement so the callback can bind them along
            // with the items.
            IntArray addedWorkspaceScreensFinal = new IntArray();
            // The lock is held across filtering and placement; findSpaceForItem and shortcutExists
            // lock the same object again, which Java's reentrant monitors allow.
            synchronized (dataModel) {
                IntArray workspaceScreens = dataModel.collectWorkspaceScreens();
                ArrayList<ItemInfo> filteredItems = new ArrayList<>();

                for (Pair<ItemInfo, Object> itemPair : mItemList) {
                    ItemInfo item = itemPair.first;
                    // Only application and shortcut items are checked for duplicates. Such an item is skipped when
                    // a shortcut for the same user already matches its intent, and always skipped
                    // when its intent is null.
                    if (!((item.itemType == LauncherSettings.Favorites.ITEM_TYPE_APPLICATION || item.itemType == LauncherSettings.Favorites.ITEM_TYPE_SHORTCUT) && shortcutExists(dataModel, item.getIntent(), item.user))) {
                        // An AppInfo is not stored as is, so it is converted here; a null result
                        // from the conversion is dropped by the next check.
                        if (item.itemType == LauncherSettings.Favorites.ITEM_TYPE_APPLICATION && (item instanceof AppInfo)) {
                            item = ((AppInfo) item).makeWorkspaceItem();
                        }
                        if (item != null) {
                            filteredItems.add(item);
                        }
                    }
                }

                for (ItemInfo item : filteredItems) {
                    // newPos holds screen id, cell x and cell y. Screens created for earlier items
                    // are appended to workspaceScreens, so later items in the same batch can land
                    // on them too.
                    int[] newPos = findSpaceForItem(app, dataModel, workspaceScreens, addedWorkspaceScreensFinal, item.spanX, item.spanY);
                    int screenId = newPos[0];
                    // Only workspace, folder and widget infos are written directly; any other
                    // AppInfo is converted here, and any other type aborts the whole task with an
                    // exception.
                    if (!(item instanceof WorkspaceItemInfo) && !(item instanceof FolderInfo) && !(item instanceof LauncherAppWidgetInfo)) {
                        if (item instanceof AppInfo) {
                            item = ((AppInfo) item).makeWorkspaceItem();
                        } else {
                            throw new RuntimeException("Unexpected info type");
                        }
                    }
                    getModelWriter().addItemToDatabase(item, LauncherSettings.Favorites.CONTAINER_DESKTOP, screenId, newPos[1], newPos[2]);
                    addedItemsFinal.add(item);
                }

            }
            // The analytics event and the UI callback fire only when at least one item was placed.
            if (!addedItemsFinal.isEmpty()) {
                AnalyticsLogger.logEvent(CustomAnalyticsEvent.Event.newEvent("platform_add_icon_to_homescreen_default_value"));
                scheduleCallbackTask(new LauncherModel.CallbackTask() {
                    @Override
                    public final void execute(LauncherModel.Callbacks callbacks) {
                        ArrayList<ItemInfo> addAnim = new ArrayList<>();
                        ArrayList<ItemInfo> addNoAnim = new ArrayList<>();
                        if (!addedItemsFinal.isEmpty()) {
                            // Items on the screen of the last placed item animate in; the rest
                            // bind without animation. For example, items placed on screens 3, 3
                            // and 5 give newScreen 5, one animated item and two non-animated ones.
                            int newScreen = addedItemsFinal.get(addedItemsFinal.size() - 1).screenId;
                            Iterator it = addedItemsFinal.iterator();
                            while (it.hasNext()) {
                                ItemInfo i = (ItemInfo) it.next();
                                if (i.screenId == newScreen) {
                                    addAnim.add(i);
                                } else {
                                    addNoAnim.add(i);
                                }
                            }
                        }
                        callbacks.bindAppsAdded(addedWorkspaceScreensFinal, addNoAnim, addAnim);
                    }
                });
            }
        }
    }

    /**
     * Groups every desktop item of the model by screen id, then returns {screenId, x, y} for the
     * first screen with room for a spanX by spanY area. When no screen fits, a new id is requested
     * from the settings provider, appended to both workspaceScreens and screensToAdd, and
     * searched; if even that fails a RuntimeException is thrown. Both lists are changed, so
     * callers must pass mutable ones.
     */
    public final int[] findSpaceForItem(LauncherAppState app, BgDataModel dataModel, IntArray workspaceScreens, IntArray screensToAdd, int spanX, int spanY) {
        // Items in other containers are left out, so only desktop items occupy cells in the grids
        // built below.
        LongSparseArray<ArrayList<ItemInfo>> screenItems = new LongSparseArray<>();
        synchronized (dataModel) {
            Iterator it = dataModel.itemsIdMap.iterator();
            while (it.hasNext()) {
                ItemInfo item2 = (ItemInfo) it.next();
                if (item2.container == LauncherSettings.Favorites.CONTAINER_DESKTOP) {
                    ArrayList<ItemInfo> items = screenItems.get(item2.screenId);
                    if (items == null) {
                        items = new ArrayList<>();
                        screenItems.put(item2.screenId, items);
                    }
                    items.add(item2);
                }
            }
        }
        int[] xy = new int[2];
        int screenCount = workspaceScreens.size();
        boolean found = false;
        int screenId = 0;

        for (int screen = 0; screen < screenCount; screen++) {
            screenId = workspaceScreens.get(screen);
            if (findNextAvailableIconSpaceInScreen(app, screenItems.get(screenId), xy, spanX, spanY)) {
                found = true;
                break;
            }
        }

        if (!found) {
            // Second pass over the existing screens, starting after the first one
            for (int screen = 1; screen < screenCount; screen++) {
                screenId = workspaceScreens.get(screen);
                if (findNextAvailableIconSpaceInScreen(app, screenItems.get(screenId), xy, spanX, spanY)) {
                    found = true;
                    break;
                }
            }
        }

        if (!found) {
            Bundle result = LauncherSettings.Settings.call(app.getContext().getContentResolver(), "generate_new_screen_id");
            screenId = result.getInt("value");

            workspaceScreens.add(screenId);
            screensToAdd.add(screenId);
            // Items for the new id are looked up in the map built above; when none are found the
            // search runs against an empty grid.
            if (!findNextAvailableIconSpaceInScreen(app, screenItems.get(screenId), xy, spanX, spanY)) {
                throw new RuntimeException("Can't find space to add the item");
            }
        }

        return new int[]{screenId, xy[0], xy[1]};
    }

    /**
     * Returns true when the model already has a workspace shortcut for the same user whose intent
     * matches, and also for a null intent so that callers skip it. The incoming intent becomes two
     * URI strings, one with the component's package set and one without, so a stored intent
     * matches however its package was recorded; for example, an intent naming component
     * com.x/.Main with no package yields a with-package form setting com.x and a without-package
     * form equal to itself.
     */
    public final boolean shortcutExists(BgDataModel dataModel, Intent intent, UserHandle user) {
        if (intent == null) {
            return true;
        }

        String intentWithPkg;
        String intentWithoutPkg;
        String pkg = null;
        if (intent.getComponent() != null) {
            pkg = intent.getComponent().getPackageName();
            if (intent.getPackage() != null) {
                intentWithPkg = intent.toUri(0);
                intentWithoutPkg = new Intent(intent).setPackage(null).toUri(0);
            } else {
                intentWithPkg = new Intent(intent).setPackage(pkg).toUri(0);
                intentWithoutPkg = intent.toUri(0);
            }
        } else {
            intentWithPkg = intent.toUri(0);
            intentWithoutPkg = intent.toUri(0);
        }

        boolean z = false;
        boolean isLauncherAppTarget = Utilities.isLauncherAppTarget(intent);
        synchronized (dataModel) {
            for (ItemInfo info : dataModel.itemsIdMap) {
                if ((info instanceof WorkspaceItemInfo) && info.getIntent() != null) {
                    WorkspaceItemInfo workspaceInfo = (WorkspaceItemInfo) info;
                    if (workspaceInfo.user.equals(user)) {
                        Intent copyIntent = new Intent(info.getIntent());
                        // The stored intent is copied and given the incoming source bounds, so
                        // differing bounds alone never prevent a match, and the stored item's own
                        // intent is left unchanged.
                        copyIntent.setSourceBounds(intent.getSourceBounds());
                        String s = copyIntent.toUri(0);
                        if (intentWithPkg.equals(s) || intentWithoutPkg.equals(s)) {
                            return true;
                        }
                        // For a launcher-app target, a stored item with status flags 3 and 2 set
                        // whose target component shares the incoming component's package also
                        // counts as present, even when the URIs differ.
                        if (isLauncherAppTarget && workspaceInfo.hasStatusFlag(3) && workspaceInfo.hasStatusFlag(2)
                                && workspaceInfo.getTargetComponent() != null && pkg != null && pkg.equals(workspaceInfo.getTargetComponent().getPackageName())) {
                            z = true;
                            break;
                        }
                    }
                }
            }
        }

        return z;
    }
}
