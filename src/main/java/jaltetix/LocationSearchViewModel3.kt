/*
 * Backs a location search screen. Typed queries go through queryFlow, are debounced, and are
 * turned by latestQuery into suggestion rows posted to mutableSearchResults. loadLocations fills
 * the saved, current and popular lists that publishState posts together as one
 * SearchLocationsState. Those lists are reused across loads, so loadLocations should finish before
 * publishState is expected to show content. selectLocation runs a given saver in viewModelScope
 * and reports back through callbacks.
 */
package jaltetix

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.android.launcher3.R
import com.welrovan.android.radarhome.domain.models.LastLocation
import com.welrovan.android.radarhome.domain.models.SearchLocation
import com.welrovan.android.radarhome.presentation.ui.search.models.CurrentUIModel
import com.welrovan.android.radarhome.presentation.ui.search.models.PopularItemUIModel
import com.welrovan.android.radarhome.presentation.ui.search.models.SavedItemUIModel
import com.welrovan.android.radarhome.presentation.ui.search.models.ResultUIModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class LocationSearchViewModel3(
    private val getLocationsUseCase: DelegatingSuspendFunction,
    private val getPopularLocationsUseCase: PopularLocationsSource,
    private val locationSuggestionsUseCase: LocationSuggestionsUseCase,
    @JvmField val getLocationByKeyAndAddress: GetLocationByKeyAndAddressUseCase,
    @JvmField val saveLocationUseCase: SaveLocationUseCase,
    @JvmField val deleteSavedLocationUseCase: SearchLocationUseCase,
    private val getAppLocationUseCase: GetAppLocationUseCase,
    val saveAppLocationUseCase: LastLocationSaver
) : AnalyticsLogger2() {
    companion object {
        const val INITIAL_STATE = 0
        private val TAG = LocationSearchViewModel3::class.simpleName
        /**
         * Builds three empty_layout rows at indexes 0, 1 and 2, counted from INITIAL_STATE; each
         * call returns a new list.
         */
        fun createEmptyLayoutItems(): ArrayList<ListItem> {
            return arrayListOf<ListItem>().apply {
                add(INITIAL_STATE, ListItem(R.layout.empty_layout))
                add(INITIAL_STATE + 1, ListItem(R.layout.empty_layout))
                add(INITIAL_STATE + 2, ListItem(R.layout.empty_layout))
            }
        }
    }

    @JvmField
    var pendingLocation : LastLocation? = null
    private var hasPendingLocation : Boolean = false

    /** The saved places' rows (a saved row's delete removes its model here) and the popular places' rows. */
    @JvmField
    val savedLocations: ArrayList<SavedItemUIModel> = arrayListOf()
    private val popularLocations: ArrayList<PopularItemUIModel> = arrayListOf()
    private val searchResults: ArrayList<LastLocation> = arrayListOf()

    /**
     * Holds SearchUIState.Initial until publishState posts the first full state.
     */
    private val mutableUiState = MutableLiveData<SearchUIState>(SearchUIState.Initial)
    val uiState: LiveData<SearchUIState> = mutableUiState
    /**
     * Stays EmptyCurrentUIModel until loadLocations gets a non-null app location.
     */
    private var currentUIModel: CurrentUIModel = EmptyCurrentUIModel

    @JvmField
    val searchQuery = ObservableField<DispatcherBase>(SharedDispatcher2.primary)
    private var lastLocation : LastLocation? = null

    val popularCities = hashMapOf(
        Pair("New York", R.drawable.ic_new_york),
        Pair("Los Angeles", R.drawable.ic_los_angeles),
        Pair("Chicago", R.drawable.ic_chicago),
        Pair("Houston", R.drawable.ic_houston),
        Pair("Phoenix", R.drawable.ic_phoenix),
        Pair("Dallas", R.drawable.ic_dallas),
        Pair("Seattle", R.drawable.ic_seattle),
        Pair("San francisco", R.drawable.ic_san_francisco)
    )


    /**
     * No replay: a query emitted while debouncedQuery has no active observer reaches no collector
     * and is lost.
     */
    private val queryFlow = MutableSharedFlow<String>()
    /** The suggestions (a list of ResultUIModel), then the one chosen (a SearchLocation, LocationSearchHandler posts it). */
    @JvmField
    val mutableSearchResults = MutableLiveData<Any>()
    val searchResultsLiveData: LiveData<Any> = mutableSearchResults


    /**
     * A lookup starts only after a query has stayed unchanged for 300 ms, and flatMapLatest
     * cancels a running lookup once a newer query passes; typing "Par" then "Paris" within 300 ms
     * looks up only "Paris". asLiveData collects only while the result is observed.
     */
    val debouncedQuery = queryFlow
        .debounce(300)
        .flatMapLatest { query ->
            latestQuery(query)
        }
        .asLiveData()


    /**
     * Uses postValue, so callers need not be on the main thread; observers get the state later on
     * it.
     */
    fun publishState() {
        mutableUiState.postValue(
            SearchLocationsState(
                currentUIModel,
                savedLocations,
                popularLocations,
                searchQuery
            )
        )
    }

    private val mutableLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = mutableLoading

    private val mutableError = MutableLiveData<Boolean>()
    val error: LiveData<Boolean> = mutableError

    @JvmField
    val mutableNavigation = MutableLiveData<Boolean>()
    val navigation: LiveData<Boolean> = mutableNavigation

    /** The list the search screen starts with: the three placeholder cards publishState fills. */
    fun savedItems(): ArrayList<ListItem> = createEmptyLayoutItems()

    /** A typed query; it reaches the suggestions once debounced. */
    fun onQueryChanged(query: String) {
        // emit suspends, so it runs in viewModelScope to be callable from a plain UI callback.
        viewModelScope.launch { queryFlow.emit(query) }
    }

    /**
     * The suggestions for [query] (none for a blank query), published as searchResultsLiveData. A
     * failed lookup reports an error and publishes no results.
     */
    private fun latestQuery(query: String): Flow<List<ResultUIModel>> = flow {
        // A blank query such as "   " gives an empty list without calling the use case.
        val results = if (query.isBlank()) {
            emptyList()
        } else {
            try {
                locationSuggestionsUseCase(query).data.locations.map { ResultUIModel(it.title, it.subTitle, it, toLastLocation(it)) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Nothing here sets the error flag back to false.
                mutableError.postValue(true)
                emptyList()
            }
        }
        // The same list goes both to searchResultsLiveData and down the flow to debouncedQuery.
        mutableSearchResults.postValue(results)
        emit(results)
    }

    /** Loads the saved locations and the app's location, then publishes the screen's state. */
    suspend fun loadLocations() {
        mutableLoading.postValue(true)
        // Anything but a Success holding a List leaves saved null, so savedLocations ends up
        // empty; items that are not SearchLocation are dropped.
        val saved = (getLocationsUseCase.execute(null) as? Success<*>)?.value as? List<*>
        savedLocations.clear()
        saved?.filterIsInstance<SearchLocation>()?.forEach { savedLocations.add(SavedItemUIModel(it.title, it.subTitle, it, toLastLocation(it), searchQuery)) }
        // A null app location leaves currentUIModel as it was; a null address becomes an empty
        // string.
        lastLocation = getAppLocationUseCase.execute(null)
        lastLocation?.let { currentUIModel = CurrentUIModel(it.address ?: "", it) }
        // Cleared first so repeated loads do not duplicate rows; rows follow HashMap iteration
        // order, not the order popularCities lists them in.
        popularLocations.clear()
        popularCities.forEach { (city, icon) ->
            popularLocations.add(PopularItemUIModel(city, "", icon, SearchLocation(key = city, value = listOf()), LastLocation(address = city)))
        }
        mutableLoading.postValue(false)
        publishState()
    }

    /**
     * Makes [location] the app's location through [useCase] in this model's scope, then hands the
     * result to [onSuccess], or the failure to [onFailure].
     */
    fun selectLocation(useCase: LastLocationSaver, location: LastLocation, onSuccess: ValueMapper, onFailure: ValueMapper) {
        // Stored before the save runs, so it holds the location whether or not the save succeeds.
        pendingLocation = location
        viewModelScope.launch {
            // An exception from the saver goes to onFailure and skips onSuccess.
            val result = try {
                useCase.execute(location)
            } catch (e: Exception) {
                onFailure.invoke(e)
                return@launch
            }
            onSuccess.invoke(result)
        }
    }
}
