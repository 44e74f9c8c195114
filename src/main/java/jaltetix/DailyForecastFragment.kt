/*
 * Runs the daily forecast screen, which has a horizontal summary list, a two-column attribute grid
 * and a line chart, all driven by LiveData from one fragment-scoped view model and three
 * activity-scoped ones. onCreate makes sure the global component exists and takes a subcomponent
 * from it. onViewCreated builds the adapters, decorations and chart settings, then registers
 * observers, listeners and tracked views. onDestroyView takes that wiring back down. The helper
 * methods add or remove the loading and error views in loadingFrame and show or hide the retry
 * bar.
 */
package jaltetix

import android.content.res.Resources
import android.graphics.Point
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import com.android.launcher3.R
import com.facebook.shimmer.ShimmerFrameLayout
import com.welrovan.android.radarhome.domain.models.LastLocation

class DailyForecastFragment : BaseBindingFragment<FragmentDailyForecastBinding>() {

    /**
     * ownerProducer points at this fragment, so this view model lives and dies with the fragment,
     * while the activityViewModels below are shared across the activity.
     */
    val forecastViewModel by viewModels<DailyForecastViewModel>(
        ownerProducer = { this@DailyForecastFragment },
        factoryProducer = ForecastFactoryProducer(this, 0)
    )

    private val weatherViewModel by activityViewModels<WeatherViewModel>(
        factoryProducer = ForecastFactoryProducer(this, 1)
    )

    val sharedViewModel by activityViewModels<RadarHomeViewModel>(
        factoryProducer = ForecastFactoryProducer(this, 2)
    )

    val settingsViewModel by activityViewModels<LocationViewModel>(
        factoryProducer = ForecastFactoryProducer(this, 3)
    )


    lateinit var weatherAttrAdapter: WeatherAttrAdapter

    /**
     * Stays null if onCreate runs while the fragment has no context.
     */
    var appComponent: AppSubcomponent? = null

    override fun createBinding(): ViewDataBinding {
        return FragmentDailyForecastBinding.inflate(layoutInflater)
    }

    override fun isStandalone(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        context?.let { context ->
            if (RadarGlobals.component == null) {
                RadarGlobals.component = AppComponentBuilder().apply {
                    module = RadarGlobals.createAppModule(context.applicationContext)
                }.build()
            }

            // Each fragment instance takes its own subcomponent from the shared component.
            RadarGlobals.component?.apply {
                this@DailyForecastFragment.appComponent = subcomponent()
            }
        }
    }

    var shimmerLayout: ShimmerFrameLayout? = null

    var loadingView: View? = null

    var emptyView: View? = null

    var errorView: View? = null

    override fun onDestroyView() {
        // Because of this reset, the next onViewCreated builds the summary adapter with 0 unless
        // something sets the value again first.
        forecastViewModel.upshootNowWeather.value = 0

        getBinding().dailyWeatherSummaryList.adapter = null
        getBinding().attrsList.adapter = null

        // The keys are View objects, so clearing the map drops references to views that are about
        // to be destroyed.
        labeledViews.clear()

        recyclerTouchListener?.let {
            getBinding().dailyWeatherSummaryList.removeOnItemTouchListener(it)
        }
        // Setting this to null makes the next onViewCreated build a fresh
        // DailySummaryTouchListener instead of reusing the one bound to the old view.
        recyclerTouchListener = null

        // This removes the same two views that onViewCreated registers, and it runs before
        // super.onDestroyView() along with the rest of this cleanup.
        TrackedViewRegistry.views.remove(getBinding().chartCard.chartView)
        TrackedViewRegistry.views.remove(getBinding().dailyWeatherSummaryList)
        super.onDestroyView()
    }

    lateinit var dailyWeatherSummaryAdapter: DailyWeatherSummaryAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This is true only when the arguments bundle exists and holds true for the key. A missing
        // bundle or key counts as false.
        if (arguments?.getBoolean("action_forecast_daily_tomorrow_data", false)
            ?.equals(true) == true
        ) {
            forecastViewModel.displayTomorrowWeather()
        }

        // The adapter's starting value is read once here, and a null value becomes 0.
        dailyWeatherSummaryAdapter = DailyWeatherSummaryAdapter(forecastViewModel.upshootNowWeather.value ?: 0,
            FragmentItemCallback(this, 2))

        // The gray divider replaces the default drawable only when the resource resolves.
        // Otherwise the decoration keeps its default.
        val dividerItemDecoration = DividerItemDecoration(getBinding().dailyWeatherSummaryList.context, DividerItemDecoration.HORIZONTAL)
        context?.let { context ->
            ContextCompat.getDrawable(context, R.drawable.list_verticle_divider_gray)
                ?.let { dividerItemDecoration.setDrawable(it) }
        }

        // getColor with a null theme resolves the colour without applying any theme attributes.
        val linePagerIndicatorDecoration = LinePagerIndicatorDecoration(
            context,
            3.dp(),
            resources.getColor(R.color.list_indicator_inactive_color, null))

        // RecyclerView draws item decorations in the order they are added, so the dividers are
        // painted before the indicator.
        getBinding().dailyWeatherSummaryList.addItemDecoration(dividerItemDecoration)
        getBinding().dailyWeatherSummaryList.addItemDecoration(linePagerIndicatorDecoration)
        getBinding().dailyWeatherSummaryList.adapter = dailyWeatherSummaryAdapter
        getBinding().dailyWeatherSummaryList.setHasFixedSize(true)

        weatherAttrAdapter = WeatherAttrAdapter()
        getBinding().attrsList.apply {
            layoutManager = GridLayoutManager(context, 2)
            adapter = weatherAttrAdapter
        }

        getBinding().chartCard.lineChart.apply {
            setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.app_card_view_bg_color
                )
            )

            description.a = false
            // Dragging stays on, with deceleration at friction 0.98, while scaling, zoom and
            // highlight gestures are all off. The chart can be dragged but not zoomed or selected.
            setTouchEnabled(true)
            setDragEnabled(true)
            setScaleEnabled(false)
            setPinchZoom(false)

            setDrawGridBackground(false)
            setDrawBorders(false)
            setDrawMarkers(false)
            setScaleXEnabled(false)
            setScaleYEnabled(false)
            setDoubleTapToZoomEnabled(false)
            setHighlightPerDragEnabled(false)
            setHighlightPerTapEnabled(false)
            setDragDecelerationEnabled(true)
            setDragDecelerationFrictionCoef(0.98f)

            legend.a = false
            axisRight.a = false

            legend.a = false
            axisLeft.r = false
            axisRight.r = false

            xAxis.apply {
                E = false
                r = false
                s = false
                u = false
                D = 0f
                o = 4
                e = ContextCompat.getColor(context, R.color.chart_label_color)
                F = Yz1.BOTTOM
                d = Lr1.c(12f)
            }

            axisLeft.apply {
                r = false
                t = false
                s = false
            }

            setRenderer(DailyChartRenderer(this, animator, viewPortHandler))

            // Both offsets use the system display density and are cut to whole pixels. At density
            // 2.75, 60 gives 165 and 30 gives 82.5, which becomes 82.
            val paddingLeft = (60 * Resources.getSystem().displayMetrics.density).toInt().toFloat()
            val paddingRight = (30 * Resources.getSystem().displayMetrics.density).toInt().toFloat()

            I0 = true

            // Posting defers the offsets and the redraw to a later message on the UI thread rather
            // than applying them during setup.
            post {
                setExtraOffsets(paddingLeft, 0f, paddingRight, 0f)
                invalidate()
            }
        }

        // Observe

        // WeatherViewModel
        observeLiveData(weatherViewModel.toastEvent, ForecastObserver(this, 0))

        // SharedViewModel
        observeLiveData(sharedViewModel.isNetworkConnected, ForecastObserver(this, 3))
        // The observers are registered only after the adapters and chart above exist. Each
        // ForecastObserver gets this fragment plus an index.
        observeLiveData(sharedViewModel.isWeatherHasChanged, ForecastObserver(this, 4))

        // ForecastViewModel
        observeLiveData(forecastViewModel.upshootErrorMessageEvent, ForecastObserver(this, 5))
        observeLiveData(forecastViewModel.upshootIsRefreshing, ForecastObserver(this, 6))
        observeLiveData(forecastViewModel.upshootSelectedPosition, ForecastObserver(this, 7))
        observeLiveData(forecastViewModel.upshootSetupDailySelector, StatelessCallback(17))
        observeLiveData(forecastViewModel.upshootSetupWeatherInfoSelector, StatelessCallback(18))
        observeLiveData(forecastViewModel.upshootDailyForecastList, ForecastObserver(this, 8))
        observeLiveData(forecastViewModel.upshootNowWeather, ForecastObserver(this, 9))

        observeLiveData(sharedViewModel.refreshCurrentWeather, ForecastObserver(this, 1))
        observeLiveData(sharedViewModel.uomSystemEventChanged, ForecastObserver(this, 2))

        // Tying data binding to the view lifecycle stops bound LiveData updates once the view is
        // destroyed, even if the fragment stays alive.
        getBinding().lifecycleOwner = viewLifecycleOwner
        getBinding().viewModel = this@DailyForecastFragment.forecastViewModel

        (recyclerTouchListener ?: DailySummaryTouchListener(this).also { recyclerTouchListener = it }).let {
            getBinding().dailyWeatherSummaryList.addOnItemTouchListener(it)
        }

        // Add labeledViews
        labeledViews[getBinding().weatherInfoSun.root] = "sunmoon"

        // On Scroll Events
        getBinding().scrollView.setOnScrollChangeListener(ForecastScrollListener(getBinding().scrollView, Rect(), this, Point()))

        // The refresh button belongs to the retry bar that updateLocationVisibility shows or
        // hides.
        getBinding().backRefreshLayout.refreshButton.setOnClickListener(FragmentClickListener(this, 6))

        // These registrations are removed again in onDestroyView.
        TrackedViewRegistry.apply {
            register(getBinding().chartCard.chartView)
            register(getBinding().dailyWeatherSummaryList)
        }

        getBinding().refreshLayout.setOnRefreshListener(FragmentRefreshListener(this, 20))
    }

    fun updateLocationVisibility(location: LastLocation?, isNetworkConnected: Boolean) {
        // The retry bar shows only for the current location while offline. Online, or for any
        // other or null location, it is made invisible.
        if (location?.isCurrentLocation == true) {
            if (isNetworkConnected) {
                getBinding().backRefreshLayout.root.invisible()
            } else {
                getBinding().backRefreshLayout.root.visible()
            }
        } else {
            getBinding().backRefreshLayout.root.invisible()
        }
    }

    /**
     * The shimmer is stopped before it is detached. Then both references are cleared so a later
     * call has nothing left to remove.
     */
    fun removeLoadingView() {
        shimmerLayout?.stopShimmer()

        getBinding().loadingFrame.removeView(shimmerLayout)

        shimmerLayout?.removeView(loadingView)

        shimmerLayout = null
        loadingView = null
    }

    /**
     * This initializer creates the first listener when the fragment is constructed.
     */
    var recyclerTouchListener: DailySummaryTouchListener? = DailySummaryTouchListener(this)
    /**
     * The linked map keeps labels in insertion order and accepts null keys and values.
     */
    val labeledViews = linkedMapOf<View?, String?>()


    /**
     * The error view is inflated at most once per stored reference and reused on later calls. It
     * is detached from any current parent before addView, because a view with a parent would make
     * addView throw.
     */
    fun showErrorView() {
        if (errorView == null) {
            errorView = RadarErrorViewBinding.inflate(layoutInflater).apply {
                errorDescription.text =
                    getString(R.string.error_description_daily)
                // Full-size layout params are set once, at inflation, so the reused view keeps
                // them on every later add.
                this.root.layoutParams = fullSizeLayoutParams()
            }.root
        }

        (errorView?.parent as? ViewGroup)?.removeView(errorView)
        getBinding().loadingFrame.addView(errorView)

        errorView?.visible()
    }

    companion object {
        /** ClickHandler case 6's flag (nothing constructs that kind). */
        const val DEFAULT_INDEX = 0
    }
}
