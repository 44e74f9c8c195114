/*
 * Brings the launcher workspace in line with a shortcut configuration diff. sync gets the diff
 * from LauncherHelper and returns early when the search widget is added, on Samsung One UI, or
 * when the diff is empty. Otherwise it handles removals, then changes, then additions. Each step
 * turns its part of the diff into ItemInfo objects through PopularShortcutLoader and matches them
 * against app.model.loadedWorkspaceItems with isSameItem before passing them to the writer.
 * Additions can also bring in popular apps grouped into category folders, guarded by shared
 * preference flags.
 */
package jaltetix

import android.content.Context
import com.android.launcher3.FolderInfo
import com.android.launcher3.ItemInfo
import com.android.launcher3.LauncherAppState
import com.android.launcher3.LauncherSettings.Favorites.CONTAINER_DESKTOP
import com.android.launcher3.WorkspaceItemInfo
import com.android.launcher3.model.PlusOneAppUtils
import com.welrovan.android.model.CustomAnalyticsEvent

class WorkspaceSync(
    val app: LauncherAppState,
    val writer: WorkspaceItemRemover
) {

    /**
     * Looked up again through AppComponents on every call rather than cached.
     */
    private fun prefs(context: Context): SharedPrefsDataStore {
        return AppComponents.getInstance(context).preferences
    }

    suspend fun sync() {
        val context = app.context.applicationContext
        if (SearchAnalytics.isSearchWidgetAdded(context) || SearchAnalytics.isSamsungOneUi()) return

        // Uses the existing LauncherHelper instance when there is one, otherwise a fresh one.
        val loader = LauncherHelper.instance ?: LauncherHelper()
        val diff = loader.syncShortcutConfig(app.context)
        // A diff with nothing added, removed or changed leaves the workspace untouched.
        if (diff.added.isEmpty() && diff.removed.isEmpty() && diff.changed.isEmpty()) return

        deleteItems(diff)
        modifyItems(diff)
        addItems(diff)
    }

    suspend fun deleteItems(diff: ShortcutConfigDiff) {
        val shortcutLoader = PopularShortcutLoader(app)
        val shortcuts = shortcutLoader.collectShortcuts(diff.removed)
        DebugLog.log("@@ws+del+all", shortcuts)
        if (shortcuts.isEmpty()) return

        // Every shortcut is compared with every loaded item, so one workspace item can be
        // collected more than once if several removed shortcuts match it.
        val result = ArrayList<ItemInfo>()
        for (shortcut in shortcuts) {
            for (item in app.model.loadedWorkspaceItems) {
                if (isSameItem(shortcut, item)) {
                    result.add(item)
                }
            }
        }
        writer.removeItemsById(result)
    }

    suspend fun modifyItems(diff: ShortcutConfigDiff) {
        val shortcutLoader = PopularShortcutLoader(app)
        val shortcuts = shortcutLoader.collectShortcuts(diff.changed)
        DebugLog.log("@@ws+mod+all", shortcuts)
        if (shortcuts.isEmpty()) return

        val result = ArrayList<ItemInfo>()
        for (shortcut in shortcuts) {
            for (item in app.model.loadedWorkspaceItems) {
                if (isSameItem(shortcut, item)) {
                    // The changed shortcut takes the id, screen and cell of the matching item so
                    // the writer updates it in place. If it matches two items, the same object is
                    // added twice and keeps the last item's position.
                    shortcut.id = item.id
                    shortcut.screenId = item.screenId
                    shortcut.cellX = item.cellX
                    shortcut.cellY = item.cellY
                    result.add(shortcut)
                }
            }
        }
        writer.deleteItemsAndUpdate(result)
    }

    suspend fun addItems(diff: ShortcutConfigDiff) {
        val popularShortcutLoader = PopularShortcutLoader(app)
        val shortcuts = popularShortcutLoader.collectShortcuts(diff.added)
        DebugLog.log("@@ws+add+config", shortcuts)
        if (shortcuts.isEmpty()) return

        // Drops shortcuts already on the workspace, whether placed directly or inside a folder.
        val newShortcuts = filterNewItems(shortcuts)
        if (newShortcuts.isEmpty()) return

        // Popular apps are skipped after a third-party import or once they have been added before.
        val itemsToAdd = if (prefs(app.context).getBoolean("import_from_third_party_launchers", false)
            || prefs(app.context).getBoolean("plusone_popular_apps_added", false)
        ) {
            ArrayList()
        } else {
            buildPopularFolders(app)
        }
        DebugLog.log("@@ws+add+p1", itemsToAdd)

        val newItemsToAdd = filterNewItems(itemsToAdd)
        val folderContentSize = newItemsToAdd.size
        val prefs = prefs(app.context)
        // Runs once. The event records how many popular items were new (for example 3), and
        // setting the flag makes the condition above yield an empty list on later runs.
        if (!prefs.getBoolean("plusone_popular_apps_added", false)) {
            AnalyticsLogger.log(
                CustomAnalyticsEvent.Event.newEvent("plusone_popular_apps_added")
                    .addProperty("strvalue", folderContentSize)
            )
            prefs.putBoolean("plusone_popular_apps_added", true)
        }

        // The placer sees both lists. Its returned array goes to the collector only after the
        // items are written.
        val intArray = WorkspaceItemPlacer(app).placeItems(newShortcuts, newItemsToAdd)
        val allItems = ArrayList(newItemsToAdd + newShortcuts)
        allItems.forEach { item ->
            if (item is WorkspaceItemInfo && !LauncherHelper.isOwnPackage(item)) {
                loadBadgedAppIconAndTitle(app, item)
            }
        }
        // Stored and bound, then the new screens (removeItemsAndRefresh deletes what it is given), as WeatherWidgetInstaller does.
        writer.deleteItemsAndUpdate(allItems)
        SuspendStateUtils.workspaceComponentsRemovedCollector(intArray)
    }

    // Keeps only the items not already on the workspace, either directly or inside a folder.
    fun filterNewItems(shortcuts: ArrayList<ItemInfo>): ArrayList<ItemInfo> {
        val result = ArrayList<ItemInfo>()
        next@ for (shortcut in shortcuts) {
            for (item in app.model.loadedWorkspaceItems) {
                // With both intents null, every comparison in isSameItem is null == null and
                // reports a match. This check keeps such shortcuts from matching loaded items
                // directly, though the folder check below has no such guard.
                if (shortcut.intent != null && isSameItem(shortcut, item)) continue@next
                // Only one level of folder contents is searched.
                if (item is FolderInfo && item.contents.isNotEmpty()) {
                    for (content in item.contents) {
                        if (isSameItem(shortcut, content)) continue@next
                    }
                }
            }
            result.add(shortcut)
        }
        return result
    }

    private fun buildPopularFolders(app: LauncherAppState): ArrayList<ItemInfo> {
        val result = ArrayList<ItemInfo>()
        val models = PlusOneAppUtils.getTopApps()
        val grouped = models.toList()
            .groupBy { it.category }

        for ((_, apps) in grouped) {
            // All apps in a group share one category, so this means more than one app with a
            // non-empty category. For example, three "Games" apps become one folder, while a lone
            // "Tools" app or uncategorised apps are added singly.
            if (apps.size > 1 && apps.filter { it.category?.isNotEmpty() == true }.any()) {
                val categoryName: String = apps.firstOrNull()?.category ?: continue
                val folder = FolderInfo().apply { setTitle(categoryName); container = CONTAINER_DESKTOP }

                apps.forEach { model ->
                    val item: WorkspaceItemInfo = createLaunchItemForPackage(app.context, model.pkgName)
                        ?: return@forEach
                    item.apply {
                        container = CONTAINER_DESKTOP
                        intent.putExtra("icon_padding", 0)
                    }
                    loadBadgedAppIconAndTitle(app, item)
                    folder.add(item, false)
                }

                // A folder whose packages all failed to give a launch item is dropped.
                if (folder.contents.isNotEmpty()) {
                    result.add(folder)
                }
                continue
            }

            apps.forEach { model ->
                val item: WorkspaceItemInfo = createLaunchItemForPackage(app.context, model.pkgName) ?: return@forEach
                item.container = CONTAINER_DESKTOP
                item.intent.putExtra("icon_padding", 0)
                result.add(item)
            }
        }
        return result
    }

    companion object {
        @JvmStatic
        fun isSameItem(newItem: ItemInfo, existingItem: ItemInfo): Boolean {
            val existingPkg = existingItem.intent?.component?.packageName
            val samePkg = newItem.intent?.component?.packageName == existingPkg
            if (samePkg && newItem.intent?.component?.className == existingItem.intent?.component?.className) {
                if (newItem.intent?.data == existingItem.intent?.data
                    && newItem.intent?.getStringExtra("sidebar_action") == existingItem.intent?.getStringExtra("sidebar_action")
                ) return true
            }
            return false
        }
    }
}
