package ch.android.launcher.search

import android.content.Context

import ch.android.launcher.search.models.AppIconModel

import com.welrovan.android.model.CustomSearch
import com.welrovan.android.model.PopularWord
import com.welrovan.android.model.Result

/**
 * Data source for the search screen content
 */
interface SearchRepository {
    /**
     * Gets search suggestions for the provided query
     * @param query The search query string to get suggestions for
     * @param maxCount Maximum number of suggestions to return
     * @return Result wrapper containing a list of suggestion strings
     */
    suspend fun getSearchSuggestions(query: String, maxCount: Int): Result<List<String>>

    /**
     * Gets popular search words for a specific placement
     * @param placementId The placement identifier
     * @param count Number of popular words to request
     * @return Result wrapper containing a list of PopularWord objects
     */
    suspend fun getPopularWords(placementId: String, count: Int): Result<List<PopularWord>>

    /**
     * Gets recent searches for the current search query
     * @param query The current search query
     * @param maxCount Maximum number of searches to return
     * @return Result wrapper containing a list of CustomSearch objects
     */
    suspend fun getRecentSearches(query: String, maxCount: Int): Result<List<CustomSearch>>

    /**
     * Gets recent apps
     * @param count Number of apps to request
     * @param context The current context
     * @param fetchNew Whether to fetch fresh data
     * @return Result wrapper containing a list of AppIconModel objects
     */
    suspend fun getRecentApps(count: Int, context: Context, fetchNew: Boolean = false): Result<List<AppIconModel>>
}
