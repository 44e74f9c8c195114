package ch.android.launcher.search

import jaltetix.SearchAnalytics
import jaltetix.performSearch

/**
 * Unlike the recording variant, this calls neither notifyRecentSearchUpdated nor trackSearch, and
 * drops the result.
 */
@Suppress("unused", "FunctionName")
internal suspend fun SearchActivity.searchFromTextField() {
    // The search source argument is left at its default here
    performSearch(
        this,
        binding.etSearch.text.toString(),
        searchMethod = "text",
        silent = true,
        eventSrc = SearchAnalytics.getSearchSourceLabel(getSearchSource())
    )
}
