package ch.android.launcher.search

import ch.android.launcher.search.variant.models.BaseSearchItem
import ch.android.launcher.search.variant.models.SearchHistory
import ch.android.launcher.search.variant.models.SearchHotWords
import ch.android.launcher.search.variant.models.SearchRecentApps
import com.welrovan.android.model.PopularWord

internal fun SearchActivityViewModel.pushBlockDataEvent(block: BaseSearchItem) {
    if (block is SearchHotWords) {
        if (block.list.isNotEmpty()) {
            // Entries that are not PopularWord are dropped before the pixels fire.
            val list = block.list.filterIsInstance(PopularWord::class.java)
            fireHotWordPixels(list, popularWordOpenPlacementId, searchSource)
        }
    } else if (block is SearchHistory) {
        // The recent search event is pushed only when the history block has entries.
        if (block.list.isNotEmpty()) pushRecentSearchEvent()
    } else if (block is SearchRecentApps && block.list.isNotEmpty() && fireAppSuggestionShownEvent) {
        pushAnalyticsEvent("SearchScreen_AppSuggestions_Shown")
        // Cleared so the app suggestions event is logged only once while the flag stays false.
        fireAppSuggestionShownEvent = false
    }
}
