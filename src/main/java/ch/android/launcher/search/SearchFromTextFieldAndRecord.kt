/*
 * Runs a text search on the search field's contents, then refreshes recent searches and logs an
 * analytics event carrying the metadata that performSearch returns.
 */
package ch.android.launcher.search

import jaltetix.AnalyticsLogger
import jaltetix.SearchAnalytics
import jaltetix.performSearch

@Suppress("unused", "FunctionName")
internal suspend fun SearchActivity.searchFromTextFieldAndRecord() {
    val metadata = performSearch(
        this,
        binding.etSearch.text.toString(),
        getSearchSource(),
        "text",
        eventSrc = SearchAnalytics.getSearchSourceLabel(getSearchSource())
    )
    // Sequenced after performSearch, so recent searches refresh only once it returns.
    searchActivityViewModel.notifyRecentSearchUpdated()
    AnalyticsLogger.trackSearch(
        binding.etSearch.text.toString(), -1, "text", "web", getSearchSource(), AnalyticsLogger.getScreenSource(this), searchProvider.name, metadata, null
    )
}
