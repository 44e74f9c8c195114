package ch.android.launcher.search

/**
     * Refreshes the recent searches.
     */
 private suspend fun SearchActivityViewModel.refreshRecentSearch() {
        // Reloads every recent search; no query filter is applied here.
        fetchAllRecentSearches()
    }
