package ch.android.launcher.search

/**
 * Initial-load step for recent apps; it only delegates to fetchRecentApps.
 */
internal suspend fun SearchActivityViewModel.fetchInitialDataRecentApps() {
    fetchRecentApps()
}
