/*
 * Builds the list of search items shown for the current input: recent searches come first, then
 * the remaining suggestions, optionally preceded by a header controlled by remote config. Every
 * entry uses the same result cell layout.
 */
package ch.android.launcher.search

import ch.android.launcher.search.models.CustomSearchUiModel
import com.android.launcher3.R
import com.welrovan.android.model.CustomSearch
import jaltetix.RemoteConfig
import jaltetix.SearchHeaderItem
import jaltetix.SearchListItem

/**
 * The suggestions list is changed in place, so the caller's list also loses every entry whose text
 * equals a recent search.
 */
internal fun combineSearchResult(
    suggestions: MutableList<String>,
    recentSearches: List<CustomSearch>,
    userInput: String
): List<SearchListItem> {
    val items = mutableListOf<SearchListItem>()

    // Suggestions already present as recent searches are not shown twice
    suggestions.removeAll { suggest ->
        recentSearches.any { it.searchText == suggest }
    }

    // Recent entries carry their timestamp and the true flag; suggestions are built from their
    // text alone.
    val recentsData = recentSearches.map {
        CustomSearchUiModel(
            it.searchText,
            it.timeStamp,
            true,
            ""
        ).apply {
            layoutRes = R.layout.cell_search_result
        }
    }
    val suggestionData = suggestions.map {
        CustomSearchUiModel(it).apply {
            layoutRes = R.layout.cell_search_result
        }
    }

    // With no recents and no suggestions the result is empty, with no header even when the remote
    // flag is on.
    if (recentsData.isNotEmpty() || suggestionData.isNotEmpty()) {
        if (RemoteConfig.getBoolean("platform_search_screen_typing_show_search_suggestions_title")) {
            items += SearchHeaderItem("Search Suggestions")
        }

        items += recentsData
        items += suggestionData
    }

    return items
}
