/*
 * Assigns a screen and a cell to each item by searching for free single cells across the
 * launcher's visible screens, and adds screens when they run out. placeItems copies each visible
 * screen's occupancy grid into a map so the live grids stay untouched. It then runs
 * placeItemsOnScreens twice over the same screen order, map and new-id list: config items start at
 * the first screen and drag items at the second. Because that state is shared, drag items see the
 * cells taken by config items and any screens that pass added. The ids of screens created along
 * the way are returned.
 */
package jaltetix;

import android.content.Context;

import com.android.launcher3.ItemInfo;
import com.android.launcher3.LauncherAppState;
import com.android.launcher3.LauncherSettings;
import com.android.launcher3.Workspace;
import com.android.launcher3.util.GridOccupancy;
import com.android.launcher3.util.IntArray;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class WorkspaceItemPlacer {
    public final LauncherAppState launcherApp;

    public WorkspaceItemPlacer(LauncherAppState mApp) {
        Intrinsics.checkNotNullParameter(mApp, "mApp");
        this.launcherApp = mApp;
    }

    /**
     * Returns the ids of screens that had to be created, which is empty when every item fits on
     * the existing screens.
     */
    public final IntArray placeItems(ArrayList<ItemInfo> configItems, List<ItemInfo> dragItems) {
        Intrinsics.checkNotNullParameter(configItems, "configItems");
        Workspace workspace = this.launcherApp.getLauncher().getWorkspace();
        Intrinsics.checkNotNullExpressionValue(workspace, "getWorkspace(...)");
        IntArray visibleScreenOrder = CommonUtilsKt.getVisibleScreenOrder(workspace);
        // The LinkedHashMap keeps screens in visible order, and the copies let placement mark
        // cells without changing the real screens.
        LinkedHashMap<Integer, GridOccupancy> linkedHashMap = new LinkedHashMap<>();
        visibleScreenOrder.size();
        for (int index = 0; index < visibleScreenOrder.size(); index++) {
            Integer valueOf = Integer.valueOf(visibleScreenOrder.get(index));
            Workspace workspace2 = this.launcherApp.getLauncher().getWorkspace();
            Intrinsics.checkNotNullExpressionValue(workspace2, "getWorkspace(...)");
            GridOccupancy screenOccupancy = workspace2.getScreenWithId(valueOf.intValue()).getOccupancy();
            Intrinsics.checkNotNullExpressionValue(screenOccupancy, "getOccupancy(...)");
            GridOccupancy gridOccupancy = new GridOccupancy(screenOccupancy.getCountX(), screenOccupancy.getCountY());
            screenOccupancy.copyTo(gridOccupancy);
            linkedHashMap.put(valueOf, gridOccupancy);
        }
        IntArray newScreenIds = new IntArray(0);
        placeItemsOnScreens(configItems, visibleScreenOrder, linkedHashMap, newScreenIds, 0);
        // Starting at index 1 puts drag items on the second visible screen onward, so with screens
        // [A, B] they never land on A.
        placeItemsOnScreens(dragItems, visibleScreenOrder, linkedHashMap, newScreenIds, 1);
        return newScreenIds;
    }

    /**
     * Walks screens from screenIndex, filling each one until no free cell remains, then moves on.
     * It changes screenOrder, occupancies and newScreenIds, and sets each placed item's screenId,
     * cellX and cellY.
     */
    public final void placeItemsOnScreens(List<ItemInfo> itemInfos, IntArray screenOrder, LinkedHashMap<Integer, GridOccupancy> occupancies, IntArray newScreenIds, int screenIndex) {
        int currentIndex = 0;
        while (currentIndex < itemInfos.size()) {
            // Past the last known screen, a new id is fetched from the settings provider and given
            // an empty grid sized by the device profile's columns and rows.
            if (screenIndex >= screenOrder.size()) {
                Context context = this.launcherApp.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                int newScreenId = LauncherSettings.Settings.call(context.getContentResolver(), "generate_new_screen_id")
                        .getInt("value");
                screenOrder.add(newScreenId);
                occupancies.put(newScreenId, new GridOccupancy(this.launcherApp.getInvariantDeviceProfile().numColumns, this.launcherApp.getInvariantDeviceProfile().numRows));
                newScreenIds.add(newScreenId);
            }
            int screenId = screenOrder.get(screenIndex);
            GridOccupancy gridOccupancy = occupancies.get(screenId);
            // A screen with no grid entry is searched as empty, and this grid is not put back into
            // the map.
            if (gridOccupancy == null) {
                gridOccupancy = new GridOccupancy(this.launcherApp.getInvariantDeviceProfile().numColumns, this.launcherApp.getInvariantDeviceProfile().numRows);
            }
            items: while (currentIndex < itemInfos.size()) {
                ItemInfo itemInfo = itemInfos.get(currentIndex);
                IntArray result = IntArray.wrap(0, 0);
                Intrinsics.checkNotNull(result);
                // Search from the bottom-right cell for a free 1x1 spot on this screen
                for (int countY = gridOccupancy.getCountY() - 1; -1 < countY; countY--) {
                    int endY = countY + 1;
                    if (endY >= 0) {
                        for (int countX = gridOccupancy.getCountX() - 1; -1 < countX; countX--) {
                            int endX = countX + 1;
                            if (endX >= 0) {
                                // cells is indexed [x][y]; on a 4x5 grid the first cell tried is
                                // (3, 4), then (2, 4), moving left and then up a row.
                                boolean cellsFree = !gridOccupancy.cells[countX][countY];
                                // endX and endY are one past countX and countY, so these loops
                                // check only the single cell at (countX, countY).
                                cellCheck: for (int x = countX; x < endX; x++) {
                                    for (int y = countY; y < endY; y++) {
                                        cellsFree = cellsFree && !gridOccupancy.cells[x][y];
                                        if (!cellsFree) {
                                            break cellCheck;
                                        }
                                    }
                                }
                                if (cellsFree) {
                                    result.set(0, countX);
                                    result.set(1, countY);
                                    gridOccupancy.markCells(countX, countY, 1, 1, true);
                                    itemInfo.screenId = screenId;
                                    itemInfo.cellX = result.get(0);
                                    itemInfo.cellY = result.get(1);
                                    gridOccupancy.markCells(result.get(0), result.get(1), 1, 1, true);
                                    // After an item is placed, the scan restarts from the
                                    // bottom-right for the next item and skips the cells now
                                    // marked.
                                    currentIndex++;
                                    continue items;
                                }
                            }
                        }
                    }
                }
                // No free spot left on this screen; continue with the next one
                break;
            }
            // Reached when all items are placed or this screen is full; while items remain, the
            // next screen is tried, and it may be a new one.
            screenIndex++;
        }
    }
}
