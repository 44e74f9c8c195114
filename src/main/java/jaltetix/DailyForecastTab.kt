package jaltetix

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Point
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.lifecycle.viewModelScope
import com.android.launcher3.R
import com.welrovan.android.radarhome.domain.models.LastLocation
import com.welrovan.android.radarhome.presentation.models.DailyWeatherSummaryItemData
import com.welrovan.android.radarhome.presentation.models.WeatherAttribute
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.abs

// Written from their caller, DailyForecastFragment: the daily forecast tab's helpers.

/** Makes the daily tab's view models: the weather screen's model on the weather_base_url setting, the shared one on the radar component, the others on the application. */
class ForecastFactoryProducer(private val fragment: DailyForecastFragment, private val kind: Int) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val app = fragment.requireActivity().application
        // The shared model is the activity's RadarHomeViewModel, built as the radar home page builds it.
        if (kind == 2) return RadarHostFactory(fragment.requireActivity(), ViewModelProvider.AndroidViewModelFactory.getInstance(app))
        // The tab's own model, DailyForecastViewModel, comes from the radar component's factory.
        if (kind == 0) return fragment.appComponent!!.appComponent.viewModelFactory()
        if (kind != 1) return ViewModelProvider.AndroidViewModelFactory.getInstance(app)
        val module = WeatherSdk.buildWeatherHomeModule(app, "", "", PreferenceStore.getString("weather_base_url", null) ?: DEFAULT_BASE_URL, "")
        return DaggerViewModelFactory(mapOf(WeatherViewModel::class.java to module!!.hiltEntryPoint))
    }

    companion object {
        const val DEFAULT_BASE_URL = "https://api-host.example/"
    }
}

/** The daily tab's observers, by kind. */
class ForecastObserver(private val fragment: DailyForecastFragment, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val model = fragment.forecastViewModel
        val binding = fragment.getBinding()
        when (kind) {
            0 -> (value as? String)?.takeIf { it.isNotEmpty() }?.let { Toast.makeText(fragment.requireContext(), it, Toast.LENGTH_SHORT).show() }
            1, 4 -> if (value == true) CallbackAdapter(fragment, 20).onRefresh()
            2 -> fragment.dailyWeatherSummaryAdapter.notifyDataSetChanged()
            3 -> {
                fragment.updateLocationVisibility(fragment.settingsViewModel.lastLocation.value, value == true)
                // The first state starts the load of the saved place.
                if (model.upshootDailyForecastList.value == null) {
                    (fragment.settingsViewModel.lastLocation.value ?: RadarMainView.savedLocation())?.let {
                        CoroutineLauncher.launch(model.viewModelScope, model.dispatcher.ioDispatcher, null, RefreshForecastBlock(model, it, false, null), 2)
                    }
                }
            }
            5 -> if (value != null && model.getDailyItems().isNullOrEmpty()) fragment.showErrorView()
            6 -> binding.refreshLayout.isRefreshing = value == true
            7 -> (value as? DailyWeatherSummaryItemData)?.let { day ->
                binding.dailyWeatherSummaryList.scrollToPosition(fragment.dailyWeatherSummaryAdapter.days.indexOfFirst { it.dailyData == day.dailyData }.coerceAtLeast(0))
            }
            8 -> when (value) {
                is SuccessResult -> {
                    @Suppress("UNCHECKED_CAST") val days = value.data as List<DailyWeatherSummaryItemData>
                    fragment.removeLoadingView()
                    fragment.errorView?.let { binding.loadingFrame.removeView(it) }
                    fragment.dailyWeatherSummaryAdapter.submit(days)
                    binding.chartCard.lineChart.setChartData(days.mapIndexed { i, d ->
                        ChartEntry(i.toFloat(), d.highTempFahrenheit.convertTempTo(d.selectedTempUnit).tempValue.toFloat(), d.day)
                    })
                    // The selected day's attributes and sun times, posted with the days (once).
                    if (!model.sunTimes.hasObservers()) {
                        fragment.observeLiveData(model.upshootSetupWeatherInfoSelector, ForecastObserver(fragment, 10))
                        fragment.observeLiveData(model.sunTimes, ForecastObserver(fragment, 11))
                    }
                }
                is ErrorResult, null -> {
                    fragment.removeLoadingView()
                    fragment.showErrorView()
                }
            }
            9 -> (value as? Int)?.let { fragment.dailyWeatherSummaryAdapter.select(it) }
            10 -> fragment.weatherAttrAdapter.items = (value as? List<*>).orEmpty().filterIsInstance<WeatherAttribute>()
                .map { fragment.getString(it.name) to it.value }
            11 -> (value as? SunMoonDetails)?.let { sun ->
                binding.weatherInfoSun.sunMoonView.setSunTimes(sun)
                binding.weatherInfoSun.sunriseText.text = fragment.getString(R.string.daily_sunrise, sun.sunRiseTimeStr)
                binding.weatherInfoSun.sunsetText.text = fragment.getString(R.string.daily_sunset, sun.sunSetTimeStr)
            }
        }
    }
}

/** An observer that only wants to know a value arrived (the selectors are set up by the adapters). */
class StatelessCallback(private val kind: Int) : Observer<Any?> {
    var calls = 0
    override fun onChanged(value: Any?) {
        calls++
    }
}

/** A tap on a day selects it: the days load again with it selected, its attributes and sun times with them. */
class FragmentItemCallback(private val fragment: DailyForecastFragment, private val kind: Int) : (DailyWeatherSummaryItemData) -> Unit {
    override fun invoke(day: DailyWeatherSummaryItemData) {
        val model = fragment.forecastViewModel
        model.upshootNowWeather.value = fragment.dailyWeatherSummaryAdapter.days.indexOf(day)
        val location = fragment.settingsViewModel.lastLocation.value ?: RadarMainView.savedLocation() ?: return
        model.viewModelScope.launch { model.loadDailyForecast(location, false) }
    }
}

/** The refresh button reloads the shown place (the pull to refresh's path, CallbackAdapter kind 20). */
class FragmentClickListener(private val fragment: DailyForecastFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) = CallbackAdapter(fragment, 20).onRefresh()
}

/** The pull to refresh: the first commit's CallbackAdapter kind 20. */
typealias FragmentRefreshListener = CallbackAdapter

/**
 * CallbackAdapter kind 20's block: loads the place's days in the set unit (setting default_temperature_unit) through
 * the view model's chain (time zone, hours, then days).
 */
class RefreshForecastBlock(private val viewModel: DailyForecastViewModel, private val location: LastLocation, private val isEmu: Boolean,
                           continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.tempUnit = RadarMainView.tempUnit()
        viewModel.updateTimezone(location, isEmu)
    }
}

/** Logs each labelled part of the tab the first time it scrolls into view. */
class ForecastScrollListener(private val scrollView: NestedScrollView, private val rect: Rect, private val fragment: DailyForecastFragment,
                             private val point: Point) : NestedScrollView.OnScrollChangeListener {
    private val seen = HashSet<String>()
    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        scrollView.getHitRect(rect)
        for ((view, label) in fragment.labeledViews) {
            if (view != null && label != null && view.getLocalVisibleRect(rect) && seen.add(label)) {
                Analytics.logEvent(fragment, "minusone_forecast_daily_${label}_view")
            }
        }
    }
}

/** Keeps the page from taking a sideways drag of the days list. */
class DailySummaryTouchListener(private val fragment: DailyForecastFragment) : RecyclerView.SimpleOnItemTouchListener() {
    private var startX = 0f
    private var startY = 0f
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        if (e.actionMasked == MotionEvent.ACTION_DOWN) {
            startX = e.x
            startY = e.y
            rv.parent?.requestDisallowInterceptTouchEvent(true)
        } else if (e.actionMasked == MotionEvent.ACTION_MOVE) {
            rv.parent?.requestDisallowInterceptTouchEvent(abs(e.x - startX) > abs(e.y - startY))
        }
        return false
    }
}

/** Views whose on-screen time is tracked, registered while shown. */
object TrackedViewRegistry {
    val views = mutableListOf<View?>()
    fun register(view: View?) = views.add(view)
}

/** Draws a short line under the days list that shows how far it is scrolled. */
class LinePagerIndicatorDecoration(context: Context?, private val height: Int, private val inactiveColor: Int) : RecyclerView.ItemDecoration() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = height.toFloat() }
    private val activeColor = context?.let { ContextCompat.getColor(it, R.color.list_indicator_active_color) } ?: inactiveColor

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val y = parent.height - height / 2f
        val width = parent.width / 4f
        val left = (parent.width - width) / 2f
        paint.color = inactiveColor
        c.drawLine(left, y, left + width, y, paint)
        val range = parent.computeHorizontalScrollRange() - parent.computeHorizontalScrollExtent()
        val progress = if (range > 0) parent.computeHorizontalScrollOffset().toFloat() / range else 0f
        paint.color = activeColor
        c.drawLine(left + progress * width * 0.75f, y, left + progress * width * 0.75f + width / 4f, y, paint)
    }
}

/** The daily chart's renderer: the chart's line, with the chart's renamed animator and viewport. */
class DailyChartRenderer(chart: ChartBase, val animator: Any, val viewPortHandler: Any) : ChartDrawingCache(viewPortHandler) {
    private val line = chart.defaultRenderer()
    override fun draw(canvas: Canvas) = line.draw(canvas)
}

/** The days of the daily tab: label, high / low and sky; the selected day is marked, a tap selects. */
class DailyWeatherSummaryAdapter(private var selected: Int, private val onClick: (DailyWeatherSummaryItemData) -> Unit) : RecyclerView.Adapter<DailyWeatherSummaryAdapter.Holder>() {
    var days: List<DailyWeatherSummaryItemData> = emptyList()

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    companion object {
        /** The view type of its rows (ClickActionListener reads it). */
        @JvmField val viewType = 0
    }

    fun submit(items: List<DailyWeatherSummaryItemData>) {
        days = items
        items.indexOfFirst { it.isSelected }.takeIf { it >= 0 }?.let { selected = it }
        notifyDataSetChanged()
    }

    fun select(position: Int) {
        selected = position
        notifyDataSetChanged()
    }

    override fun getItemCount() = days.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(TextView(parent.context, null, 0, R.style.Minus1Text))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val day = days[position]
        holder.text.text = "${day.day}\n${day.highTempStr} / ${day.lowTempStr}\n${day.summary}"
        holder.text.isSelected = position == selected
        holder.text.alpha = if (position == selected) 1f else 0.6f
        holder.text.setOnClickListener { days.getOrNull(holder.bindingAdapterPosition)?.let(onClick) }
    }
}

/** The selected day's attributes, name and value. */
class WeatherAttrAdapter : RecyclerView.Adapter<WeatherAttrAdapter.Holder>() {
    var items: List<Pair<String, String>> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(TextView(parent.context, null, 0, R.style.Minus1Text))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.text.text = "${items[position].first}: ${items[position].second}"
    }
}

/** The radar home's app component, built once from the application context. */
object RadarGlobals {
    var component: RadarAppComponent? = null
    fun createAppModule(context: Context) = RadarAppComponent.of(context)
}

/** Builds the radar app component from its module. */
class AppComponentBuilder {
    var module: RadarAppComponent? = null
    fun build() = module!!
}

/** The part of the app component a tab keeps. */
class AppSubcomponent(val appComponent: RadarAppComponent)

fun RadarAppComponent.subcomponent() = AppSubcomponent(this)

fun Int.dp(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

fun fullSizeLayoutParams() = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

fun View.invisible() {
    visibility = View.INVISIBLE
}
