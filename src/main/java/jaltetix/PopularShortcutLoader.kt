/*
 * Turns shortcut configs into launcher items. Each config is sent to a loader chosen by its group
 * id, and items are kept in input order. After the loop, a one-time analytics event logs how many
 * popular apps loaded, and a stored preference flag stops later calls from logging it again.
 */
package jaltetix

import com.android.launcher3.ItemInfo
import com.android.launcher3.LauncherAppState
import com.welrovan.android.model.CustomAnalyticsEvent
import com.welrovan.android.shortcuts.ShortcutConfigModel
import com.welrovan.android.shortcuts.id.GroupIdentifier

class PopularShortcutLoader(mApp: LauncherAppState) {
    val appState = mApp

    /**
     * Results keep the order of popularItems; null loads and unknown group ids are skipped and
     * leave no gap.
     */
    suspend fun collectShortcuts(popularItems: List<ShortcutConfigModel>): ArrayList<ItemInfo> {
        val collector = Collector(appState)
        val popularShortCollector = PopularAppsLoader(appState)
        val popularGoogleShortcutsDecorator = PlatformShortcutProvider(appState)
        val updatedItems = ArrayList<ItemInfo>()
        // Counts only non-null POPULAR loads; three POPULAR configs with one null result give 2.
        var popularItemsAdded = 0
        var hasAddedGoogleFolder = false

        for (item in popularItems) {
            when (item.gID) {
                GroupIdentifier.CUSTOM ->
                    collector.loadShortcutInfo(item)?.let { updatedItems.add(it) }

                GroupIdentifier.PLATFORM ->
                    popularGoogleShortcutsDecorator
                        .decoratePopularShortcut(item)
                        ?.let(updatedItems::add)

                GroupIdentifier.POPULAR ->
                    popularShortCollector.loadPopularApp(item)
                        ?.also { if (it != null) popularItemsAdded++ }
                        ?.let(updatedItems::add)

                GroupIdentifier.POPULAR_GOOGLE_FOLDER -> {
                    // The Google folder collects all of its members at once, so it is built only once
                    if (!hasAddedGoogleFolder) {
                        // The flag is set before loading, so a null folder result is not retried
                        // for later folder entries; the loader receives the whole input list.
                        hasAddedGoogleFolder = true
                        popularShortCollector.loadPopularGoogleFolder(popularItems)
                            ?.let(updatedItems::add)
                    }
                }

                else -> {}
            }
        }

        val dataStore = AppComponents.getInstance(appState.context).prefs
        // The flag lives in stored preferences, so the event fires once across calls, with the
        // count from that first call only.
        if (!dataStore.getBoolean("homescreen_popular_apps_added", false)) {
            CustomAnalyticsEvent.Event.newEvent("homescreen_popular_apps_added")
                .addProperty("strvalue", popularItemsAdded)
                .also(AnalyticsLogger::logEvent)
            dataStore.putBoolean("homescreen_popular_apps_added", true)
        }

        return updatedItems
    }
}
