package ch.android.launcher.search

import com.welrovan.android.model.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import jaltetix.SearchListItem

private suspend fun SearchActivityViewModel.startSearchingSuggestions(
        scope: CoroutineScope,
        query: String
    ): Result<List<SearchListItem>> {
        // A blank query re-arms the start-typing event and fires the cleared event once per typing
        // session.
        val combinedSearchResults = if (query.isBlank()) {
            fireTypingEvent = true
            if (fireTypingEndEvent) {
                fireSearchClearedEvent()
                fireTypingEndEvent = false
            }
            null
        } else {
            fireTypingEndEvent = true
            checkAndFireStartTypingEvent(query)

            // Execute suggestions and recent searches in parallel
            val suggestionsDeferred = scope.async {
                searchRepository.getSearchSuggestionsOrEmpty(query, getMaxSuggestion())
            }
            val recentSearchesDeferred = scope.async {
                searchRepository.getRecentSearchesOrEmpty(query, 2)
            }

            val suggestions = suggestionsDeferred.await().toMutableList()
            val recentSearches = recentSearchesDeferred.await()

            combineSearchResult(suggestions, recentSearches, query)
        }

        // A blank query gives null, so it is reported as an error, as is an empty combined list.
        return if (combinedSearchResults.isNullOrEmpty()) {
            Result.error("Unable to fetch search suggestions", null)
        } else {
            // The flag limits the shown event to one push until it is set again.
            if (fireTypingSuggestionShownEvent) {
                pushAnalyticsEvent("search_screen_typing_suggestion_shown")
                fireTypingSuggestionShownEvent = false
            }
            Result.success(combinedSearchResults)
        }
    }
