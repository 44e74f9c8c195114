/*
 * Holds location-search state: LiveData for suggestions, errors and a selected location, plus a
 * shared flow of query strings. Queries emitted into searchQuery are debounced for 300 ms, and
 * mapLatest cancels a running suggestion lookup when a newer query arrives, with results exposed
 * as LiveData. A fixed list pairs popular city names with drawable resources.
 */
package jaltetix

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData

import com.android.launcher3.R
import com.welrovan.android.radarhome.domain.models.Location

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.mapLatest

class LocationSearchViewModel2(
  val locationSuggestionsUseCase: LocationSuggestionsUseCase,
  val saveLocationUseCase: SaveLocationUseCase,
  getPopularLocationsUseCase: PopularLocationsSource,
  val getLocationByKeyAndAddress: GetLocationByKeyAndAddressUseCase,
  saveAppLocationUseCase: LastLocationSaver
) : AnalyticsLogger2() {
  val _suggestions = MutableLiveData<ArrayList<Location>?>()
  val _error = MutableLiveData<String?>()
  private val _location = MutableLiveData<Location?>()
  val searchDebouncer = EventQueue()

  /**
   * With default settings there is no replay or buffer, so a query emitted while the pipeline
   * isn't being collected is dropped.
   */
  private val searchQuery = MutableSharedFlow<String>()

  // Search queries are debounced before suggestions are loaded
  private val suggestionResults = searchQuery.debounce(300L)
    .mapLatest { query -> locationSuggestionsUseCase(query) }
    .asLiveData()

  private val popularLocations = listOf(
    "New York" to R.drawable.ic_new_york,
    "Los Angeles" to R.drawable.ic_los_angeles,
    "Chicago" to R.drawable.ic_chicago,
    "Houston" to R.drawable.ic_houston,
    "Phoenix" to R.drawable.ic_phoenix,
    "Dallas" to R.drawable.ic_dallas,
    "Seattle" to R.drawable.ic_seattle,
    "San francisco" to R.drawable.ic_san_francisco,
  )

  companion object {
    private val TAG = LocationSearchViewModel2::class.simpleName
  }
}
