/*
 * Places a weather widget across the full width of the top two rows of workspace screen 0 when
 * HomeWidgetManager reports it missing. addPlatformWidgetToLauncher gathers the items in those
 * rows on the main thread and removes them through the WorkspaceItemRemover. It then builds the
 * widget info and hands it to deleteItemsAndUpdate. Finally, it passes the displaced items to
 * WorkspaceItemPlacer and hands the placement result to SuspendStateUtils. The fixed id -1001
 * links the check in addWeatherWidgetIfMissing to the widget that gets created.
 */
package jaltetix

import android.content.ComponentName

import com.android.launcher3.ItemInfo
import com.android.launcher3.LauncherAppState
import com.android.launcher3.LauncherAppWidgetInfo
import com.android.launcher3.LauncherSettings.Favorites.CONTAINER_DESKTOP
import com.android.launcher3.util.IntArray

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WeatherWidgetInstaller(
    private val mApp: LauncherAppState,
    private val widgetDao: WorkspaceItemRemover
) {
    suspend fun addWeatherWidgetIfMissing() {
        val needsAdd = HomeWidgetManager(mApp, widgetDao)
            .shouldAddDefaultWidget(-1001)
        // The preference is written only after the widget has been added. Nothing happens when the
        // check returns false.
        if (needsAdd) {
            addPlatformWidgetToLauncher()
            AppPreferences.putBoolean("isHomeScreenWidgetEnabled", true)
        }
    }

    suspend fun addPlatformWidgetToLauncher() {
        // Workspace views are read here, so the lookup runs on the main thread.
        val overlapItems = withContext(Dispatchers.Main) {
            findOverlappingItems()
        }

        Log.print("@@wm+overlap", overlapItems)

        widgetDao.removeItemsById(overlapItems)

        val platformWidget = LauncherAppWidgetInfo().apply {
            providerName = ComponentName(
                mApp.launcher.packageName,
                "com.android.weather.presentation.widget.widgetprovider.WidgetProvider"
            )
            // Setting the width to the grid's column count makes the widget span the whole row,
            // and minSpanX is set to the same value.
            spanX = mApp.launcher.deviceProfile.inv.numColumns
            spanY = 2
            appWidgetId = -1001
            title = "Platform Weather"
            // Screen 0, cell (0,0), two rows high: this is exactly the area that
            // findOverlappingItems collects.
            screenId = 0
            cellX = 0
            cellY = 0
            container = CONTAINER_DESKTOP
            minSpanX = mApp.launcher.deviceProfile.inv.numColumns
            minSpanY = 2
            id = -100
        }

        val platformWidgetList = arrayListOf<LauncherAppWidgetInfo>().apply {
            add(platformWidget)
        }

        // Stored and bound (removeItemsAndRefresh deletes what it is given).
        widgetDao.deleteItemsAndUpdate(platformWidgetList)

        val workspaceItemPlacer = WorkspaceItemPlacer(
            mApp
        )
        // The displaced items are placed with an empty second list, and the resulting list is what
        // goes to SuspendStateUtils.
        val finalOverlapList =
            workspaceItemPlacer.placeItems(overlapItems, emptyList())
        widgetDao.deleteItemsAndUpdate(overlapItems)
        SuspendStateUtils.workspaceComponentsRemovedCollector(finalOverlapList)
    }

    /** The items on screen 0 in the two rows the widget takes across the grid. */
    private fun findOverlappingItems(): ArrayList<ItemInfo> {
        val screen = mApp.launcher.workspace.getScreenWithId(0)
        // Only child views tagged with an ItemInfo count. For example, an icon at cellY 1 is
        // collected and moved, while one at cellY 2 stays.
        return (0 until screen.childCount).mapNotNull { screen.getChildAt(it).tag as? ItemInfo }.filterTo(ArrayList()) { it.cellY < 2 }
    }
}
