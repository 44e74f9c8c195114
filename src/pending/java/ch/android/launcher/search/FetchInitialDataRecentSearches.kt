package ch.android.launcher.search

/**
 * Initial-load step for recent searches; it only delegates to fetchAllRecentSearches.
 */
internal suspend fun SearchActivityViewModel.fetchInitialDataRecentSearches() {
    fetchAllRecentSearches()
}
