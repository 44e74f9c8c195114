package ch.android.launcher.search

import com.android.launcher3.allapps.search.AllAppsSearchBarController

private suspend fun SearchActivityViewModel.runAppSearch(
        searchQuery: String,
        searchAlgorithmCallbacks: AllAppsSearchBarController.Callbacks
    ) {
        // Results arrive through the callbacks, not as a return value.
        getSearchAlgorithm().doSearch(
            /* query = */ searchQuery,
            /* callback = */ searchAlgorithmCallbacks
        )
    }
