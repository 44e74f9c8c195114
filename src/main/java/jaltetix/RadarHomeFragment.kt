/*
 * Radar home screen: it binds a forecast list, a toolbar and location banners, and reacts to
 * location changes by showing the chosen place and then either refreshing the weather or reloading
 * the locations. Three view models are created lazily on first access. Observers registered in
 * onViewCreated hand each LiveData to a RadarHomeObserver chosen by index. A share bottom sheet
 * exists from onCreate to onDestroy and is shown on click. The location is requested again each
 * time the view starts, and an open details dialog is dismissed on pause.
 */
package jaltetix

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.launcher3.R

import com.welrovan.android.radarhome.domain.models.LastLocation
import com.welrovan.android.radarhome.presentation.models.Reason
import com.welrovan.android.radarhome.presentation.ui.global_alert.GlobalAlertsActivity

import kotlinx.coroutines.launch

import java.lang.ref.WeakReference

class RadarHomeFragment : BaseBindingFragment<HomeContentBinding>(),
    View.OnClickListener, WeatherScreenListener {
    val radarViewModel: RadarHomeViewModel by createViewModelLazy(
        RadarHomeViewModel::class,
        FragmentProducer(this, 4),
        factoryProducer = RadarViewModelFactoryProducer(this, 0)
    )
    val locationViewModel: LocationViewModel by createViewModelLazy(
        LocationViewModel::class,
        ViewModelStoreProducer(FragmentProducer<Any>(this, 8), 6) as () -> ViewModelStore,
        factoryProducer = RadarViewModelFactoryProducer(this, 2)
    )
    val weatherViewModel: RadarWeatherViewModel by createViewModelLazy(
        RadarWeatherViewModel::class,
        FragmentProducer(this, 6),
        factoryProducer = RadarViewModelFactoryProducer(this, 1)
    )
    var toolbarOffset = 0f
    /**
     * Set in onCreate from the shared component; stays null if the fragment had no context then.
     */
    var preferences: AppPreferences? = null
    var bottomSheetRef: WeakReference<WeatherShareBottomSheet>? = null
    private var bottomSheet: WeatherShareBottomSheet? = null
    var adapter: WeatherFeedAdapter? = null
    override fun createBinding() = HomeContentBinding.inflate(
        layoutInflater,
        null,
        false
    )

    override fun shouldShowBackButton(): Boolean {
        return false
    }

    /**
     * Attached to the location toolbar in onViewCreated.
     */
    private val searchListener = RadarSearchListener(this)

    override fun openGlobalAlerts() {
        // Nothing starts while the fragment has no activity.
        val activity = activity
        if (activity != null) {
            startActivity(GlobalAlertsActivity.getIntent(activity))
        }
    }

    override fun onLocationChanged(location: LastLocation?, selectedLocation: LastLocation?) {
        // Example: with selected A and current B this gives A, unless the view model's location is
        // marked current; then it becomes B, and if B is null nothing is shown.
        var shownLocation = selectedLocation ?: location
        val lastLocation = radarViewModel.locationLiveData.value
        // The current location wins over the selected one while it is active
        if (lastLocation != null && lastLocation.isCurrentLocation) {
            shownLocation = location
        }
        if (shownLocation != null) {
            showLocation(shownLocation)
        }
        // The banners are updated only once isCurrentLocation holds a value.
        val isCurrentLocation = weatherViewModel.isCurrentLocation.value
        if (isCurrentLocation != null) {
            updateLocationVisibility(selectedLocation, isCurrentLocation)
        }
        val viewModel = locationViewModel
        // The weather is refreshed only when both locations are non-null and equal to those
        // already held; any other case, including a null location, stores what is new and reloads
        // the locations.
        if (location != null && location == viewModel.currentLocation &&
            selectedLocation != null && selectedLocation == viewModel.selectedLocation
        ) {
            weatherViewModel.refresh()
        } else {
            if (location != null) {
                viewModel.currentLocation = location
                // The incoming object is the one just stored, so clearing its flag also clears it
                // on viewModel.currentLocation.
                location.isDefault = false
            }
            if (selectedLocation != null) {
                viewModel.selectedLocation = selectedLocation
            }
            // Runs locationsUseCase with Unit as its input, with two callbacks bound to the same
            // view model.
            executeUseCase(
                viewModel,
                viewModel.locationsUseCase,
                Unit,
                LocationLoadCallback(viewModel, 3),
                LocationLoadCallback(viewModel, 4),
                8
            )
        }
    }

    /**
     * The share sheet is shown while the weak reference holds it, from onCreate to onDestroy.
     */
    override fun onClick(view: View?) {
        val reference = bottomSheetRef
        if (reference != null) {
            val bottomSheet = reference.get()
            // The reference is null before onCreate and after onDestroy, and then a click does
            // nothing.
            if (bottomSheet != null) {
                bottomSheet.display(childFragmentManager)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val context = context
        if (context != null) {
            // The component is built once and reused by later fragments; it is built from the
            // application context rather than from this fragment.
            if (radarComponent == null) {
                val builder = RadarComponentBuilder()
                val applicationContext = context.applicationContext
                builder.module = createRadarModule(applicationContext)
                radarComponent = builder.build()
            }
            val component = radarComponent
            if (component != null) {
                preferences = component.appPreferences()
            }
        }
        // A new sheet is made on every onCreate; the fragment holds it, so that the weak reference
        // keeps it until onDestroy.
        bottomSheet = WeatherShareBottomSheet()
        bottomSheetRef = WeakReference(bottomSheet)
    }

    override fun onDestroy() {
        // Both fields are cleared, so the sheet can be collected and later clicks show nothing.
        bottomSheet = null
        bottomSheetRef = null
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Only a fragment found under that tag and of type WeatherDetailsDialog is dismissed; if
        // none is showing, nothing happens.
        val fragment = childFragmentManager.findFragmentByTag(WeatherDetailsDialog.dialogTag)
        if (fragment is WeatherDetailsDialog) {
            fragment.dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        getBinding().locationToolBar.binding.arrowIcon.startArrowAnimation()
        // Being offline on resume sets the NO_INTERNET reason; being online clears nothing here.
        if (!isConnected) {
            weatherViewModel.setReason(Reason.NO_INTERNET, true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set HomeAsUp false
        (activity as? AppCompatActivity?)?.supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(false)
        }
        getBinding().todaySummary.currentlyItemListener = this

        // Observer indices 10 and 11 serve the adapter; the indices used below are 0 to 9 and 12.
        adapter = WeatherFeedAdapter(RadarHomeObserver(this, 10), RadarHomeObserver(this, 11))
        getBinding().run {
            val dividerItemDecoration = CustomDividerItemDecoration()
            dailyForecast.addItemDecoration(dividerItemDecoration)
            dailyForecast.layoutManager = LinearLayoutManager(dailyForecast.context)
            dailyForecast.adapter = this@RadarHomeFragment.adapter
        }
        getBinding().run {
            dailyForecast.layoutManager = LinearLayoutManager(context)
            dailyForecast.adapter = this@RadarHomeFragment.adapter
        }
        ViewCompat.setOnApplyWindowInsetsListener(
            getBinding().root,
            CallbackAdapter(this, 23)
        )
        getBinding().locationToolBar.setListener(searchListener)
        getBinding().appBarLayout.addOnOffsetChangedListener(ToolbarStateChangeHandler(this))
        getBinding().locationWarning.actionButton.setOnClickListener(RadarHomeClickListener(this, 0))
        getBinding().startLocation.root.setOnClickListener(RadarHomeClickListener(this, 1))
        // Lets binding expressions in the layout follow the view's lifecycle rather than the
        // fragment's.
        getBinding().lifecycleOwner = viewLifecycleOwner

        getBinding()
        locationViewModel

        // Each LiveData gets its own RadarHomeObserver index, with this fragment passed as the
        // owner.
        observeState(this, weatherViewModel.weatherItems, RadarHomeObserver(this, 0))
        observeState(this, weatherViewModel.shareItem, RadarHomeObserver(this, 1))
        observeState(this, weatherViewModel.isLoading, RadarHomeObserver(this, 2))
        observeState(this, locationViewModel.showAlertsWidget, RadarHomeObserver(this, 3))
        observeState(this, locationViewModel.alerts, RadarHomeObserver(this, 4))
        observeState(this, locationViewModel.location, RadarHomeObserver(this, 5))
        observeState(this, weatherViewModel.alertData, RadarHomeObserver(this, 6))
        observeState(this, weatherViewModel.isCurrentLocation, RadarHomeObserver(this, 7))
        observeState(this, locationViewModel.feedType, RadarHomeObserver(this, 8))
        observeState(this, weatherViewModel.animationPosition, RadarHomeObserver(this, 9))
        observeState(this, weatherViewModel.summaryLiveData, RadarHomeObserver(this, 12))
        // Requests the location each time the view reaches STARTED. The call is cancelled when
        // the view stops.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                locationViewModel.getLocation()
            }
        }
        // The bar is set without animation to match the stored sheet state; any state other than
        // COLLAPSED expands it.
        if (locationViewModel.sheetState == SheetState.COLLAPSED) {
            getBinding().appBarLayout.setExpanded(false, false)
        } else {
            getBinding().appBarLayout.setExpanded(true, false)
        }
    }

    fun updateLocationVisibility(location: LastLocation?, isCurrent: Boolean) {
        // Example: if the selected location is current and the weather is current, the warning is
        // hidden. If it is current but the weather is not, startLocation is hidden and the warning
        // is shown. Any other location, null included, hides the warning.
        if (location?.isCurrentLocation == true) {
            if (isCurrent) {
                getBinding().locationWarning.root.gone()
            } else {
                getBinding().startLocation.root.visibility = View.GONE
                getBinding().locationWarning.root.visible()
            }
        } else {
            getBinding().locationWarning.root.gone()
        }
    }

    fun showLocation(location: LastLocation) {
        // The location is stored before the toolbar refresh. Weather loads only when
        // isPageVisible() returns true, not when it returns false or null.
        locationViewModel.displayedLocation = location
        getBinding().locationToolBar.refresh()

        if (isPageVisible() == true) {
            locationViewModel.loadWeather(location, true)
        }
    }

    /**
     * Exposes radarViewModel as the view model the base class expects.
     */
    override val viewModel: RadarHomeViewModel
        get() = radarViewModel

    /** The toolbar's back arrow (ToolbarStateChangeHandler shows it on the collapsed bar while another app is home). */
    fun setBackButtonVisible(visible: Boolean) {
        // Passing false removes the icon. The click listener is set either way and forwards to the
        // activity's back dispatcher, doing nothing when there is no activity.
        getBinding().toolbar.navigationIcon = if (visible) ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_back) else null
        getBinding().toolbar.setNavigationOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
    }

    companion object {
        private val TAG = RadarHomeFragment::class.simpleName
    }
}
