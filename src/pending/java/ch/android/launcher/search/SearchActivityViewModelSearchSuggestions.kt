package ch.android.launcher.search

/**
 * Suspends until startSearching finishes, passing the query through unchanged.
 */
suspend fun SearchActivityViewModel.searchSuggestions(query: String) =
    startSearching(query)
