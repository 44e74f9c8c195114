/*
 * Runs a ForecastFetchBlock over the store and items inside coroutineScope, so save waits for any
 * coroutines it launches there.
 */
package jaltetix

import kotlinx.coroutines.coroutineScope

class ForecastSaveCoroutine(
    val store: TrackingRepository,
    val items: List<SavedForecast>
) {

    suspend fun save(){
        coroutineScope {
            ForecastFetchBlock(
                store = store,
                items = items
            ).invoke(this)
        }
    }
}
