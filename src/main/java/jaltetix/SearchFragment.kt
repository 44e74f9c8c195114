package jaltetix

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.welrovan.android.radarhome.domain.models.LastLocation
import com.welrovan.android.radarhome.presentation.ui.search.models.SavedItemUIModel
import kotlinx.coroutines.launch

// Location search screen: shows search results in a list, reacts to text input and
// editor actions, and selects a saved location when one is tapped.
class SearchFragment : BindingFragment<FragmentRadarSearchBinding>(), SettingsMarker {

    val viewModel: LocationSearchViewModel3 by viewModels(
        factoryProducer = SearchFragmentFactory(this, 0)
    )
    @JvmField
    val locationViewModel: Lazy<LocationViewModel> = viewModels(
        factoryProducer = SearchFragmentFactory(this, 1)
    )
    var viewModelFactory: DaggerViewModelFactory? = null
    lateinit var searchRecyclerAdapter: ItemListAdapter

    /**
     * Inflates the layout binding for the search screen.
     */
    override fun createBinding(): FragmentRadarSearchBinding {
        return FragmentRadarSearchBinding.inflate(layoutInflater)
    }

    /**
     * Checks whether the location permission is granted; false without a context.
     */
    override fun hasLocationPermission(): Boolean {
        val ctx: Context = context ?: return false
        return isLocationPermissionGranted(ctx)
    }

    /**
     * Builds the shared component on first use and takes the view model factory from it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a context, viewModelFactory stays null.
        val ctx = context ?: return
        // The component is built only once and reused by later instances.
        if (settingsInstance == null) {
            val builder = ComponentBuilder()
            // The application context is used so the shared component keeps no reference to this
            // fragment's activity.
            builder.appComponent = createAppComponent(ctx.applicationContext)
            settingsInstance = builder.build()
        }
        val component = settingsInstance
        if (component != null) {
            viewModelFactory = component.viewModelFactory()
        }
    }

    /**
     * Releases adapter references when the fragment view is destroyed to avoid leaks.
     */
    override fun onDestroyView() {
        binding.searchRecyclerView.adapter = null
        super.onDestroyView()
    }

    /**
     * Sets up the result list, observers and input listeners after the view is created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val searchResults = viewModel.savedItems()
        // searchRecyclerAdapter is lateinit, and it is set here before any observer or listener is
        // registered.
        searchRecyclerAdapter = ItemListAdapter(searchResults)

        binding.searchRecyclerView.adapter = searchRecyclerAdapter

        // Each observer is attached to this fragment's view lifecycle through observe, set up
        // after the adapter exists.
        observe(viewModel.uiState, SearchFragmentObserver(this, 0))
        observe(viewModel.isLoading, SearchFragmentObserver(this, 1))
        observe(viewModel.navigation, SearchFragmentObserver(this, 2))
        observe(viewModel.error, SearchFragmentObserver(this, 3))
        observe(viewModel.searchResultsLiveData, SearchFragmentObserver(this, 4))
        observe(viewModel.debouncedQuery, ErrorCallback(24))

        binding.clearAction.setOnClickListener(SearchBarClickListener(this, 0))
        binding.backAction.setOnClickListener(SearchBarClickListener(this, 1))
        binding.searchView.addTextChangedListener(SearchQueryWatcher(this, 1))
        binding.searchView.setOnEditorActionListener(SearchFragmentEditorListener(this, 1))
        binding.searchRecyclerView.addOnScrollListener(SearchFragmentScrollListener())

        // The search or clear actions start in a state that matches the current location
        // permission.
        updateSearchActions(hasLocationPermission())

        // lifecycleScope follows the fragment, not its view, so this work can outlive
        // onDestroyView.
        lifecycleScope.launch(block = SearchFragmentLoader(this))
    }

    /**
     * Shows the search action and hides the clear action and the no-data view.
     */
    fun showSearchAction() {
        // The search and clear actions are mutually exclusive. Both states hide the no-data view.
        binding.clearAction.hide()
        binding.searchAction.show()
        binding.noDataLayout.viewNoDataFound.hide()
    }

    /**
     * Shows the clear action and hides the search action and the no-data view.
     */
    fun showClearAction() {
        binding.clearAction.show()
        binding.searchAction.hide()
        binding.noDataLayout.viewNoDataFound.hide()
    }

    /**
     * Handles tapping a saved location item: reports analytics and selects that location.
     */
    fun onSavedItemClicked(model: SavedItemUIModel) {
        // The event is logged before selection, so it is recorded even when the selection fails.
        viewModel.logEvent("minusone_location_search_saved_loc_click")
        val searchViewModel = viewModel
        // The UI model's searchLocation is converted because selectLocation takes a LastLocation.
        val location: LastLocation = toLastLocation(model.searchLocation)
        searchViewModel.selectLocation(
            searchViewModel.saveAppLocationUseCase,
            location,
            LocationSelectedCallback(searchViewModel, 2),
            ErrorCallback(28)
        )
    }

    companion object {
        const val STABLE_MARKER = 0
        const val DEFAULT_INDEX = 0
    }
}
