package jaltetix

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.android.launcher3.R
import com.welrovan.android.radarhome.domain.models.LastLocation
import com.welrovan.android.radarhome.domain.models.SearchLocation
import com.welrovan.android.radarhome.presentation.ui.search.models.CurrentUIModel
import com.welrovan.android.radarhome.presentation.ui.search.models.PopularCardUIModel
import com.welrovan.android.radarhome.presentation.ui.search.models.ResultUIModel
import com.welrovan.android.radarhome.presentation.ui.search.models.SavedCardUIModel
import kotlinx.coroutines.CoroutineScope

// The radar home's location search screen (SearchFragment, LocationSearchViewModel3): the parts its
// callers name, written from them.

/** Binding variable ids of the search cards and rows (BrIdLookup: 5 "callback", 12 "model"). */
private const val BR_CALLBACK = 5
private const val BR_MODEL = 12

/** Whether the app holds a location permission, fine or coarse. */
fun isLocationPermissionGranted(context: Context): Boolean =
    listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).any {
        ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }

/** The search screen's state: Initial until the view model first publishes a [SearchLocationsState]. */
abstract class SearchUIState {
    object Initial : SearchUIState()
}

/** The current-location card before the app's location is known. */
val EmptyCurrentUIModel = CurrentUIModel("", LastLocation())

/**
 * A search location as a place: its value is [latitude, longitude, city] (LocationRepository); the
 * address is "key, city" when the city is there, else its title.
 */
fun toLastLocation(location: SearchLocation): LastLocation = LastLocation().apply {
    val value = location.value
    if (value.size >= 2) {
        latitude = value[0].toDouble()
        longitude = value[1].toDouble()
    }
    address = if (value.size == 3) "${location.key}, ${value[2]}" else location.title
}

/** The search or clear action to show first: the search action with the location permission, else clear. */
fun SearchFragment.updateSearchActions(hasPermission: Boolean) {
    if (hasPermission) showSearchAction() else showClearAction()
}

/** The search screen's view-model factory (both of its view models): the component's factory. */
class SearchFragmentFactory(private val fragment: SearchFragment, private val kind: Int) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.viewModelFactory!!
}

/** The search screen's first load, in the fragment's lifecycle scope: the saved and app locations. */
class SearchFragmentLoader(private val fragment: SearchFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.loadLocations()
    }
}

/**
 * The search screen's observers of its view model: 0 the state (the three cards), 1 loading, 2
 * navigation (a location was chosen: the screen closes), 3 error, 4 the search results (a list), or the
 * result the user chose (a SearchLocation).
 */
class SearchFragmentObserver(private val fragment: SearchFragment, private val kind: Int) : androidx.lifecycle.Observer<Any?> {
    override fun onChanged(value: Any?) {
        val noData = fragment.binding.noDataLayout.viewNoDataFound
        when (kind) {
            0 -> if (value is SearchLocationsState) {
                val adapter = fragment.searchRecyclerAdapter
                adapter.updateItem(0, ListItem(R.layout.card_search_current, mapOf(BR_MODEL to value.currentLocation, BR_CALLBACK to fragment)))
                // The saved and popular places' cards, one row each (SavedItemBinding, PopularItemBinding).
                fun rows(layout: Int, models: List<*>) = models.mapTo(ArrayList()) { ListItem(layout, mapOf(BR_MODEL to it, BR_CALLBACK to fragment)) }
                @Suppress("UNCHECKED_CAST")
                val mode = value.mode as androidx.databinding.ObservableField<DispatcherBase>
                adapter.updateItem(1, ListItem(R.layout.card_search_saved, mapOf(BR_MODEL to SavedCardUIModel(rows(R.layout.item_search_saved, value.savedLocations), mode), BR_CALLBACK to fragment)))
                adapter.updateItem(2, ListItem(R.layout.card_search_popular, mapOf(BR_MODEL to PopularCardUIModel(rows(R.layout.item_search_popular, value.popularLocations)), BR_CALLBACK to fragment)))
            }
            1 -> if (value == true) noData.hide()
            2 -> if (value == true) {
                fragment.activity?.let {
                    it.setResult(Activity.RESULT_OK)
                    it.finish()
                }
            }
            3 -> if (value == true) noData.show() else noData.hide()
            else -> if (value is SearchLocation) {
                // A tapped suggestion, now among the saved locations: it becomes the app's location.
                val viewModel = fragment.viewModel
                viewModel.selectLocation(viewModel.saveAppLocationUseCase, toLastLocation(value), LocationSelectedCallback(viewModel, 2), ErrorCallback(28))
            } else {
                val results = (value as? List<*>).orEmpty().filterIsInstance<ResultUIModel>()
                val query = fragment.binding.searchView.text?.toString().orEmpty()
                if (results.isEmpty()) {
                    // No query: back to the cards; a query with no match: the no-data text.
                    if (query.isBlank()) {
                        fragment.searchRecyclerAdapter.replaceItems(fragment.viewModel.savedItems())
                        fragment.viewModel.publishState()
                    } else {
                        fragment.searchRecyclerAdapter.replaceItems(ArrayList<ListItem>())
                        noData.show()
                    }
                } else {
                    noData.hide()
                    fragment.searchRecyclerAdapter.replaceItems(results.mapTo(ArrayList()) {
                        ListItem(R.layout.item_search_result, mapOf(BR_MODEL to it, BR_CALLBACK to fragment))
                    })
                }
            }
        }
    }
}

/** The query box's watcher: each change goes to the view model, and the clear action shows while there is text. */
class SearchQueryWatcher(private val fragment: SearchFragment, private val kind: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val query = s?.toString().orEmpty()
        if (query.isEmpty()) fragment.showSearchAction() else fragment.showClearAction()
        fragment.viewModel.onQueryChanged(query)
    }
}

/** The query box's search key: the query is sent at once and the keyboard goes away. */
class SearchFragmentEditorListener(private val fragment: SearchFragment, private val kind: Int) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId != EditorInfo.IME_ACTION_SEARCH) return false
        fragment.viewModel.onQueryChanged(view.text?.toString().orEmpty())
        view.hideKeyBoard()
        return true
    }
}

/** Hides the keyboard once the user starts dragging the results. */
class SearchFragmentScrollListener : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) recyclerView.hideKeyBoard()
    }
}

/** A chosen location was saved as the app's location: the search screen navigates back. */
class LocationSelectedCallback(private val viewModel: LocationSearchViewModel3, private val kind: Int) : ValueMapper {
    override fun invoke(input: Any?): Any {
        viewModel.mutableNavigation.postValue(true)
        return Unit
    }
}
