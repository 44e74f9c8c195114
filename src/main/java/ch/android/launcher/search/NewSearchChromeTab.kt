/*
 * Extensions on NewSearchActivity that launch a text search of the search box's current text,
 * marked as opened from the Chrome tab. One launches silently with the default search source. The
 * other passes the activity's searchSource and then logs the search, tying the log entry to the
 * launch.
 */
package ch.android.launcher.search

import jaltetix.SearchLauncher
import jaltetix.SearchLogger

// The search source is left at its default value here.
internal fun NewSearchActivity.startChromeTabTextSearch() {
    SearchLauncher.launchSearch(
        this,
        binding.etSearch.text.toString(),
        searchType = "text",
        isSilent = true,
        openedFrom = "Chrome Tab"
    )
}

internal fun NewSearchActivity.logChromeTabWebSearch() {
    // The id returned by the launch is passed to the log below as its last argument.
    val instanceId = SearchLauncher.launchSearch(
        this,
        binding.etSearch.text.toString(),
        searchSource,
        "text",
        openedFrom = "Chrome Tab"
    )
    SearchLogger.logSearch(
        binding.etSearch.text.toString(),
        -1,
        "text",
        "web",
        searchSource,
        SearchLogger.getInstanceId(this),
        searchProvider.name,
        instanceId
    )
}
