/*
 * Shows an hourly forecast list inside a pull-to-refresh layout, fed by a fragment-scoped view
 * model and several view models shared with the activity. onCreate reuses or builds the app
 * component and stores its view model factory in settings, which every view model delegate
 * force-unwraps, so no view model may be touched before onCreate runs. onViewCreated reads
 * optional hour-selection arguments into the hourly view model and attaches the layout manager and
 * adapter. It then observes the view models to refill the list, scroll to a target index, toggle
 * the refresh spinner and swap the loading shimmer for an error view. onDestroyView drops the
 * scroll target, scroll listeners, adapter and error view.
 */
package jaltetix

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import com.android.launcher3.R
import com.facebook.shimmer.ShimmerFrameLayout
import com.welrovan.android.radarhome.presentation.ui.forecast.hourly.ui.SmoothScrollLinerLayoutManager
import java.util.Date

class HourlyForecastFragment : BindingFragment<RadarHomeBinding>() {

    lateinit var layoutManager: SmoothScrollLinerLayoutManager
    /**
     * Set only when the arguments ask for hour selection, and nothing in this class resets it to
     * false.
     */
    var hasHourSelection: Boolean = false
    var shimmerLayout: ShimmerFrameLayout? = null
    var loadingView: View? = null
    var emptyView: View? = null
    var errorView: View? = null

    /**
     * Each delegate force-unwraps settings, so accessing a view model before onCreate assigns it
     * throws a NullPointerException.
     */
    val weatherViewModel: TimezoneViewModel by activityViewModels { settings!! }
    val hourlyViewModel: HourlyForecastViewModel by viewModels { settings!! }
    val alertViewModel: LocationViewModel by activityViewModels { settings!! }
    val locationViewModel: RadarHomeViewModel by activityViewModels { settings!! }

    var settings: DaggerViewModelFactory? = null

    val hourlyAdapter: HourlyAdapter by lazy {
        HourlyAdapter()
    }

    override fun isOptionEnabled(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Build the shared component once, then take the view model factory from it
        context?.apply {
            // The elvis chain reuses an existing component and otherwise builds one and stores it
            // back through also, so later callers share the same instance.
            val appComponent = (appComponent
                ?: (ComponentBuilder().apply { appModule = buildAppComponent(applicationContext) }).build()
                    .also { appComponent = it })
            settings = appComponent?.daggerViewModelFactory()
        }
    }

    override fun createBinding(): RadarHomeBinding {
        return RadarHomeBinding.inflate(layoutInflater)
    }

    override fun onDestroyView() {
        // Clearing the target keeps a recreated view from jumping to an hour requested earlier;
        // onViewCreated sets it again only when new arguments ask for it.
        hourlyViewModel.scrollTargetDate = null
        binding.radarList.clearOnScrollListeners()
        binding.radarList.adapter = null
        // The error view belongs to the destroyed root, so a recreated view inflates its own.
        errorView = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Make sure the binding and the view model exist before the list is wired up
        binding
        hourlyViewModel

        // Read hour selection arguments if it's the case
        val reactorArguments = arguments
        // A missing HOURLY_ITEM_SELECTED key reads as 0, so hasHourSelection still becomes true
        // but no scroll target is set.
        if (reactorArguments != null) {
            val actionValue =
                reactorArguments.getString("NAVIGATION_ACTION", "")
            if (actionValue == "ACTION_HOUR_SELECTION") {
                hasHourSelection = true
                val targetHourTime =
                    reactorArguments.getLong("HOURLY_ITEM_SELECTED", 0)
                if (targetHourTime != 0L) {
                    hourlyViewModel.scrollTargetDate = Date(targetHourTime)
                }
            }
        }

        val context = binding.radarList.context
        layoutManager = SmoothScrollLinerLayoutManager(context)
        binding.radarList.layoutManager = layoutManager
        binding.radarList.adapter = hourlyAdapter

        // The error view appears only while the list is empty, so rows already shown stay visible
        // after a failed refresh; the spinner stops in both cases.
        observeViewLifecycleEvents(locationViewModel.forecastError) { failure ->
            if (failure != null) {
                // on error
                if (hourlyAdapter.itemCount == 0) {
                    showErrorView()
                }
                binding.refreshLayout.isRefreshing = false
            }
        }

        observeViewLifecycleEvents(weatherViewModel.timeFormat) {
            hourlyAdapter.notifyDataSetChanged()
        }

        // handle location changes
        observeViewLifecycleEvents(locationViewModel.locationLiveData) {
            it?.let {
                hourlyViewModel.setCurrentLocation(it)
            }
        }

        // A null list becomes an empty one, and a null or empty result shows the error view
        // instead of removing the shimmer.
        observeViewLifecycleEvents(hourlyViewModel.hourlyItems) { items ->
            hourlyAdapter.items = items.orEmpty()
            hourlyAdapter.notifyDataSetChanged()
            if (items.isNullOrEmpty()) {
                showErrorView()
            } else {
                // hourly data has arrived, hide loading shimmer and any error view
                clearShimmer()
                errorView?.visibility = View.GONE
            }
            binding.refreshLayout.isRefreshing = false
        }

        // Redraw the list when the selected units change.
        observeViewLifecycleEvents(weatherViewModel.unitSettings.distinctUntilChanged()) {
            hourlyAdapter.notifyDataSetChanged()
        }

        // A null or negative index is ignored, and an offset of 0 puts the target row at the top
        // edge of the list.
        observeViewLifecycleEvents(hourlyViewModel.scrollIndexLiveData) { position ->
            if (position != null && position >= 0) {
                layoutManager.scrollToPositionWithOffset(position, 0)
            }
        }

        // A null value counts as not refreshing.
        observeViewLifecycleEvents(locationViewModel.refreshingLiveData) { refreshing ->
            binding.refreshLayout.isRefreshing = refreshing == true
        }

        binding.radarList.addOnScrollListener(ScrollToTopListener(this@HourlyForecastFragment))

        binding.refreshLayout.setOnRefreshListener {
            hourlyViewModel.refresh()
        }
    }

    /**
     * The shimmer is stopped before it leaves the root layout, and both fields are then nulled, so
     * the shimmer is never restarted.
     */
    fun clearShimmer() {
        shimmerLayout?.stopShimmer()
        binding.rootLayout.removeView(shimmerLayout)
        shimmerLayout?.removeView(loadingView)
        loadingView = null
        shimmerLayout = null
    }

    /**
     * The error view is inflated once and kept until onDestroyView. It is removed before it is
     * added because addView throws when the child already has a parent. This also moves it to the
     * end of rootLayout's children.
     */
    fun showErrorView() {
        if (errorView == null) {
            val errorViewBinding = RadarErrorViewBinding.inflate(layoutInflater, null, false)
            errorViewBinding.textviewMassage.text =
                getString(R.string.error_description_hourly)
            errorView = errorViewBinding.root.apply {
                layoutParams = createLayoutParams()
            }
        }
        binding.rootLayout.removeView(errorView)
        binding.rootLayout.addView(errorView)
        errorView?.show()
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
