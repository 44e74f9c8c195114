package jaltetix

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Bundle
import android.text.format.DateFormat
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.android.launcher3.R
import com.welrovan.android.radarhome.data.models.GlobalAlertEntity
import com.welrovan.android.radarhome.domain.models.CompleteForecastResponse
import com.welrovan.android.radarhome.domain.models.LastLocation
import com.welrovan.android.radarhome.domain.models.RadarFrameRequest
import com.welrovan.android.radarhome.domain.models.RadarLayerRequest
import com.welrovan.android.radarhome.domain.models.TimezoneInfo
import com.welrovan.android.radarhome.domain.models.WeatherQueryParam
import com.welrovan.android.radarhome.presentation.models.BaseHourlyItem
import com.welrovan.android.radarhome.presentation.models.DailyWeatherSummaryItemData
import com.welrovan.android.radarhome.presentation.models.HourlyForecast
import com.welrovan.android.radarhome.presentation.models.Page
import com.welrovan.android.radarhome.presentation.models.TempUnit
import com.welrovan.android.radarhome.presentation.models.WeatherAttribute
import com.welrovan.android.radarhome.presentation.ui.global_alert.GlobalAlertsActivity
import com.welrovan.android.radarhome.presentation.ui.settings.ui.SettingsActivity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import java.time.ZoneOffset
import java.util.Calendar
import java.util.TimeZone
import kotlin.coroutines.Continuation

// The radar home tabs' parts that the first commit names but declares nowhere (written from their
// callers: RadarHomeFragment, ForecastFragment, HourlyForecastFragment, RadarLayersFragment, their
// view models and the weather feed adapter).

/** A tab's load state (the base of SuccessResult, DefaultProvider and ErrorResult). */
abstract class ResultBase

/** A failed load, with its cause. */
class ErrorResult(@JvmField val exception: Exception) : ResultBase() {
    override fun equals(other: Any?) = other is ErrorResult && other.exception == exception
    override fun hashCode() = exception.hashCode()
    override fun toString() = "Error(exception=$exception)"
}

// ---- the weather feed's rows (WeatherFeedAdapter) -------------------------------------------

/** The current conditions' attribute grid. */
class ClimateCondition(@JvmField val data: List<WeatherAttribute>) : WeatherDetail()

/** An ad slot of the feed. */
class Ad(@JvmField val adModel: AdBaseDataModel, @JvmField val adConfig: Any?) : WeatherDetail()

/** The live radar card of the feed, for [location]. */
class Radar(@JvmField val location: LastLocation?) : WeatherDetail()

/** The feed's air-quality card: a tap hands its value to [onItemClick]. */
class AqiItemViewHolder(@JvmField val binding: RadarWidgetBinding, @JvmField val onItemClick: ValueMapper) :
    RecyclerView.ViewHolder(binding.root) {
    @JvmField var item: AqiValue? = null

    init {
        itemView.setOnClickListener(ClickHandler(this, 9))
    }
}

/** The feed's radar card: a tap hands its item to [onItemClick]. */
class RadarViewHolder(@JvmField val binding: ViewRadarBinding, @JvmField val onItemClick: ValueMapper) :
    RecyclerView.ViewHolder(binding.root) {
    @JvmField var item: Radar? = null

    init {
        itemView.setOnClickListener { item?.let { onItemClick.invoke(it) } }
    }
}

/** The weather feed's hourly strip (HourlyForecastView): time, temperature and sky; tapped hours go to [onItemClick]. */
class HourlyForecastAdapter(private val onItemClick: ValueMapper?) :
    RecyclerView.Adapter<HourlyForecastAdapter.Holder>() {
    private var items: List<Any?> = emptyList()

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    fun submitList(list: List<*>?) {
        items = list.orEmpty()
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(TextView(parent.context, null, 0, R.style.Minus1Text).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            gravity = Gravity.CENTER
            setPadding(12.dp(), 8.dp(), 12.dp(), 8.dp())
        })

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.text.text = if (item is HourlyForecast) "${item.timeStr}\n${item.getTempStr()}\n${item.weatherSummary}" else ""
        holder.text.setOnClickListener { if (item is HourlyForecast) onItemClick?.invoke(item) }
    }
}

/** The home's daily rows: day, high / low in the chosen unit, sky. */
class DailyForecastListAdapter : RecyclerView.Adapter<DailyForecastListAdapter.Holder>() {
    private var items: List<DailyWeatherSummaryItemData> = emptyList()

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    fun submitList(list: List<DailyWeatherSummaryItemData>) {
        items = list
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(TextView(parent.context, null, 0, R.style.Minus1Text).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setPadding(12.dp(), 6.dp(), 12.dp(), 6.dp())
        })

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        val metric = item.selectedTempUnit == TempUnit.UNIT_METRIC
        val high = if (metric) item.highTempCelsius else item.highTempFahrenheit
        val low = if (metric) item.lowTempCelsius else item.lowTempFahrenheit
        holder.text.text = "${item.day}  ${high.tempStr} / ${low.tempStr}  ${item.summary}"
    }
}

// ---- use cases ---------------------------------------------------------------------------------

/** Runs the radar tabs' use cases in a view model's scope and hands their outcome to the callbacks. */
object UseCaseRunner {
    /**
     * A [Success] or a plain result goes to [onSuccess]; a [FailureResult] or a thrown exception
     * goes to [onError] as a [ViewState]. Null callbacks are skipped.
     */
    @JvmStatic
    fun launch(scope: CoroutineScope, useCase: AsyncResultLauncher, params: Any?, onSuccess: ValueMapper?, onError: ValueMapper?) =
        scope.launch {
            val result = try {
                useCase.execute(params)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                FailureResult(ErrorInfo(ErrorModel(null, e.message, e, null, 0)))
            }
            when (result) {
                is FailureResult -> onError?.invoke(result.errorValue)
                is Success<*> -> onSuccess?.invoke(result.value)
                else -> onSuccess?.invoke(result)
            }
        }
}

/** The view-model form of [UseCaseRunner.launch] (the tabs' view models call it on themselves). */
fun ViewModel.executeUseCase(useCase: AsyncResultLauncher, params: Any?, onSuccess: (Any?) -> Unit, onError: (ViewState) -> Unit) {
    UseCaseRunner.launch(viewModelScope, useCase, params, ValueMapper { onSuccess(it); Unit }, ValueMapper { onError(it as ViewState); Unit })
}

/** The call form the fragments use ([mask] marks the callbacks its caller left at their default; the ones given are used). */
fun executeUseCase(viewModel: ViewModel, useCase: AsyncResultLauncher, params: Any?, onSuccess: ValueMapper?, onError: ValueMapper?, mask: Int) {
    UseCaseRunner.launch(viewModel.viewModelScope, useCase, params, onSuccess, onError)
}

/** Runs a use case's block in its own coroutine scope (the Java use cases' `execute` hands it their task). */
object ScopeRunner {
    @JvmStatic
    suspend fun run(task: suspend CoroutineScope.() -> Any?): Any? = coroutineScope(task)
}

/** WeatherQueryUseCase2's task: the place's daily forecast, with up to three attempts. */
class WeatherQueryTask(private val useCase: WeatherQueryUseCase2, private val params: WeatherQueryParam, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        retryWithBackoff(block = { useCase.weatherInfoRepository.getDailyWeather(params) }, shouldRetry = { it !is ParsingFailure })
}

/** DailyForecastViewModel's call form of [WeatherQueryUseCase2]. */
@Suppress("UNCHECKED_CAST")
suspend operator fun WeatherQueryUseCase2.invoke(params: WeatherQueryParam): DataResult<com.welrovan.android.radarhome.domain.models.DailyWeatherData> =
    execute(params) as DataResult<com.welrovan.android.radarhome.domain.models.DailyWeatherData>

/** The place's time zone, read from its current weather (the offset the API gives) as a "GMT+hh:mm" id. */
class TimezoneInfoUseCase(private val repository: WeatherRepository) : AsyncResultLauncher() {
    override suspend fun execute(obj: Any?): Any = fetchTimezoneFromApi(obj as WeatherQueryParam)

    suspend fun fetchTimezoneFromApi(params: WeatherQueryParam): DataResult<TimezoneInfo> =
        retryWithBackoff(block = {
            val offset = ZoneOffset.ofTotalSeconds(repository.getCurrentWeather(params).timezone)
            TimezoneInfo("GMT" + offset.id.replace("Z", "+00:00"))
        }, shouldRetry = { it !is ParsingFailure })
}

/** The place's hourly forecast. */
class HourlyForecastUseCase(private val repository: WeatherRepository) : AsyncResultLauncher() {
    override suspend fun execute(obj: Any?): Any =
        retryWithBackoff(block = { repository.getHourlyWeather(obj as WeatherQueryParam) }, shouldRetry = { it !is ParsingFailure })
}

/**
 * The radar's frame times: every step from [RadarFrameRequest.pastHours] before the current half
 * hour to [RadarFrameRequest.futureHours] after it, in epoch seconds (the radar source it is given
 * with the layers' use case asks no server for them).
 */
class GetPastFutureFrameUseCase(private val repository: RadarLayerRemoteSource) : AsyncResultLauncher() {
    override suspend fun execute(obj: Any?): Any {
        val request = obj as RadarFrameRequest
        val calendar = Calendar.getInstance(LauncherHelper.getTimeZone(request.timeZone?.trim()))
        LauncherHelper.roundToHalfHour(calendar, calendar.get(Calendar.MINUTE))
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        val now = calendar.timeInMillis / 1000
        val step = request.stepMinutes * 60L
        val first = now - request.pastHours * 3600L
        val last = now + request.futureHours * 3600L
        return generateSequence(first) { it + step }.takeWhile { it <= last }.toList()
    }
}

/** The radar's tile layers, one per frame, as the radar source builds them (RadarLayerBuilder). */
class GetRadarLayersUseCase(private val repository: RadarLayerRemoteSource) : AsyncResultLauncher() {
    override suspend fun execute(obj: Any?): Any = repository.fetchRadarLayers(obj as RadarLayerRequest)
}

/** The banner's alert: the stored alert that is live now and started last, or null. */
class GlobalAlertFlowUseCase(private val application: Application) {
    fun flow(): Flow<GlobalAlertEntity?> = flow {
        val dao = RadarAppComponent.of(application)?.database?.globalAlertDao()
        emit(dao?.getAllAlerts()?.filter { LauncherHelper.isAlertLive(it.start, it.timeZone, it.end) }?.maxByOrNull { it.start })
    }

    /** Collects the flow into [collector] (GlobalAlertFlowSource, the Java callers' form of this flow, calls it). */
    suspend fun collectInto(collector: kotlinx.coroutines.flow.FlowCollector<Any?>) = flow().collect(collector)

    fun asFlowCollector(): FlowCollector3 = GlobalAlertFlowSource(this)
}

/** The view models' call form: each alert of the flow (or null) goes to [onEach] as a SuccessResult, in the view model's scope. */
fun ViewModel.collectFlow(useCase: GlobalAlertFlowUseCase, params: Any?, onEach: (ResultBase) -> Unit) {
    viewModelScope.launch { useCase.flow().collect { onEach(SuccessResult(it)) } }
}

/** RadarWeatherViewModel's call form: the place's current, hourly, daily and air data as a [SuccessResult], or an [ErrorResult]. */
fun WeatherRepository.launch(scope: CoroutineScope, params: WeatherQueryParam, onResult: (ResultBase) -> Unit) {
    val loader = DetailedWidgetWeatherLoader(this)
    scope.launch {
        val loaded = loader.execute(params)
        val error = loaded.error
        onResult(if (error == null) SuccessResult(loaded.data) else ErrorResult(error as? Exception ?: Exception(error)))
    }
}

// ---- the radar component (what the generated Dagger components handed the tabs) ---------------

/** The component the radar home tab builds once and shares. */
var radarComponent: SettingsComponent? = null

/** The component the forecast tabs build once and share. */
var appComponent: SettingsComponent? = null

/** The component the radar layers sheet builds once and shares. */
var settings: SettingsComponent? = null

/** The tabs' shared component (the same as the top-level [appComponent]), built on the application's radar component when none is. */
var Context.appComponent: SettingsComponent?
    get() = jaltetix.appComponent ?: RadarAppComponent.of(this)?.let { SettingsComponent(it) }?.also { jaltetix.appComponent = it }
    set(value) {
        jaltetix.appComponent = value
    }

fun createRadarModule(context: Context): RadarAppComponent? = RadarAppComponent.of(context)

fun createAppModule(context: Context): RadarAppComponent? = RadarAppComponent.of(context)

/** Builds the tabs' component on the radar app component (given as [module], or as the one [appComponent] holds). */
class RadarComponentBuilder {
    var module: RadarAppComponent? = null
    var appComponent: SettingsComponent? = null

    fun build() = SettingsComponent((module ?: appComponent?.appComponent)!!)
}

/** The forecast tabs' builder form of [RadarComponentBuilder]. */
class AppComponentFactory {
    private var module: RadarAppComponent? = null

    fun module(module: RadarAppComponent?) = apply { this.module = module }

    fun build() = SettingsComponent(module!!)
}

/** The view-model store a tab's view model lives in: the fragment's own (kinds 4, 6), or its activity for kind 8. */
class FragmentProducer<T>(private val fragment: Fragment, private val kind: Int) : Function0<T> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (kind) {
        8 -> fragment.requireActivity()
        // The radar home's view model is the page's (RadarMainView), shared by the tabs through the activity.
        4 -> fragment.requireActivity().viewModelStore
        else -> fragment.viewModelStore
    } as T
}

/** The tabs' view-model factory: the radar component's. */
class RadarViewModelFactoryProducer(private val fragment: Fragment, private val kind: Int) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        (radarComponent ?: RadarComponentBuilder().apply { module = createRadarModule(fragment.requireContext().applicationContext) }.build()
            .also { radarComponent = it }).viewModelFactory()
}

// ---- fragment helpers --------------------------------------------------------------------------

/** Observes [data] for as long as the fragment's view lives. */
fun observeState(fragment: Fragment, data: LiveData<*>, callback: ValueMapper) =
    data.observe(fragment.viewLifecycleOwner, ObserverAdapter(0, callback))

/** Observes [data] for as long as the fragment's view lives. */
fun <T> Fragment.observeViewLifecycleEvents(data: LiveData<T>, observer: (T) -> Unit) =
    data.observe(viewLifecycleOwner) { observer(it) }

/** Whether the device is online. */
val Fragment.isConnected: Boolean
    get() = ConnectivityChecker(requireContext(), null).isConnected()

/** Whether the tab's view is shown on screen; null without a view. */
fun Fragment.isPageVisible(): Boolean? = view?.isShown

/** Layout params that fill a ConstraintLayout parent. */
fun createLayoutParams() = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT).apply {
    topToTop = ConstraintLayout.LayoutParams.PARENT_ID
    bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
    startToStart = ConstraintLayout.LayoutParams.PARENT_ID
    endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
}

/** A toolbar arrow's nudge: it swings down and back to say the bar opens the place search. */
fun View.startArrowAnimation() {
    animate().cancel()
    rotation = 0f
    animate().rotation(180f).setDuration(300).withEndAction { animate().rotation(0f).setDuration(300).start() }.start()
}

/** A thin line under each feed card but the last. */
class CustomDividerItemDecoration : RecyclerView.ItemDecoration() {
    private val paint = Paint().apply { color = 0x1F000000; strokeWidth = 1f }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount - 1) {
            val child = parent.getChildAt(i)
            canvas.drawLine(child.left.toFloat(), child.bottom.toFloat(), child.right.toFloat(), child.bottom.toFloat(), paint)
        }
    }
}

/** The dialog that details a tapped feed card (its title and lines). */
class WeatherDetailsDialog : DialogFragment() {
    override fun onCreateView(inflater: android.view.LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(16.dp(), 16.dp(), 16.dp(), 16.dp())
            arguments?.getStringArrayList(KEY_LINES)?.forEach { addView(TextView(context, null, 0, R.style.Minus1Text).apply { text = it }) }
        }

    companion object {
        const val KEY_LINES = "lines"
        val dialogTag: String = WeatherDetailsDialog::class.java.simpleName

        fun newInstance(lines: List<String>) = WeatherDetailsDialog().apply {
            arguments = Bundle().apply { putStringArrayList(KEY_LINES, ArrayList(lines)) }
        }
    }
}

/** The home toolbar's taps. */
interface LocationToolBarListener {
    fun onShowMenuClick()
    fun onShowSettingsClick()
    fun onShowAlertClick()
    fun onShowWeatherClick()
    fun onPauseClick()
}

/**
 * The radar home's toolbar: the menu raises the radar home's flag that the page (RadarMainView) answers by opening the
 * drawer screen (MainFragmentEventHandler kind 0; the first commit's toolbar click ClickDispatcher case 0 sets the
 * same flag), settings opens the radar settings, the bell the alerts, the weather the share sheet.
 */
class RadarSearchListener(private val fragment: RadarHomeFragment) : LocationToolBarListener {
    override fun onShowMenuClick() {
        fragment.radarViewModel.alertVisibleFlag.value = true
    }

    override fun onShowSettingsClick() {
        fragment.activity?.let { it.startActivity(Intent(it, SettingsActivity::class.java)) }
    }

    override fun onShowAlertClick() = fragment.openGlobalAlerts()

    override fun onShowWeatherClick() = fragment.onClick(null)

    override fun onPauseClick() {
        fragment.weatherViewModel.animationPosition.value = 0
    }
}

/** The radar home's two location rows: kind 0 (the warning's button) asks again for the current place, kind 1 opens the place search. */
class RadarHomeClickListener(private val fragment: RadarHomeFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> fragment.locationViewModel.getLocation()
            else -> fragment.activity?.let { it.startActivity(Intent(it, com.welrovan.android.radarhome.presentation.ui.search.ui.SearchActivity::class.java)) }
        }
    }
}

/** The saved-places load of the radar home: kind 3 takes the places (the selected or current one is shown), kind 4 a failure (the current one is shown). */
class LocationLoadCallback(private val viewModel: LocationViewModel, private val kind: Int) : ValueMapper {
    override fun invoke(input: Any?): Any {
        val shown = if (kind == 3) viewModel.selectedLocation ?: viewModel.currentLocation else viewModel.currentLocation
        viewModel.lastLocation.postValue(shown)
        return Unit
    }
}

/**
 * The radar home's observers by kind: 0 the feed rows, 1 the share sheet's values, 2 loading,
 * 3 the alert row's visibility, 4 the alert, 5 the place, 6 the alert banner, 7 whether the place is
 * the current one, 8 the feed type, 9 the radar frame, 12 the summary card; 10 and 11 are the feed's taps.
 */
class RadarHomeObserver(private val fragment: RadarHomeFragment, private val kind: Int) : ValueMapper {
    override fun invoke(input: Any?): Any {
        if (fragment.view == null && kind != 10 && kind != 11) return Unit
        val binding = fragment.getBinding()
        when (kind) {
            0 -> {
                // The rows the feed's adapter has a view for (the loader's ad slots and section footer have none).
                fragment.adapter?.items = (input as? List<*>).orEmpty().filterIsInstance<WeatherDetail>()
                fragment.adapter?.notifyDataSetChanged()
            }
            1 -> fragment.bottomSheetRef?.get()?.takeIf { !it.isStateSaved }?.arguments = input as? Bundle
            2 -> binding.dailyForecast.alpha = if (input == true) 0.5f else 1f
            3 -> binding.alertView.root.visibility = if (input == true) View.VISIBLE else View.GONE
            4, 6 -> {
                // The weather view model hands its alert wrapped in a SuccessResult.
                val alert = ((input as? SuccessResult)?.data ?: input) as? GlobalAlertEntity
                binding.alertView.root.visibility = if (alert != null) View.VISIBLE else View.GONE
                binding.locationToolBar.setIndicatorVisibility(alert != null)
                fragment.locationViewModel.globalAlert.value = alert?.toDomain()
                binding.alertView.root.setOnClickListener(BannerClickListener(fragment, 1))
            }
            5 -> {
                val location = input as? LastLocation ?: return Unit
                fragment.weatherViewModel.fetchWeather(location, false)
                fragment.onLocationChanged(location, fragment.locationViewModel.selectedLocation)
                binding.locationToolBar.setLocation(location)
            }
            7 -> fragment.updateLocationVisibility(fragment.locationViewModel.selectedLocation ?: fragment.locationViewModel.currentLocation, input == true)
            8 -> binding.dailyForecast.scrollToPosition(0)
            12 -> binding.todaySummary.bindSummary(fragment.weatherViewModel.extractSummary())
            9 -> (input as? Int)?.let { if (it >= 0 && it < (fragment.adapter?.itemCount ?: 0)) binding.dailyForecast.smoothScrollToPosition(it) }
            else -> showDetails(input)
        }
        return Unit
    }

    private fun showDetails(item: Any?) {
        val lines = when (item) {
            is HourlyForecast -> listOf(item.dateStr, item.timeStr, item.getTempStr(), item.weatherSummary)
            is DailySummary -> item.dailyList.filterIsInstance<DailyWeatherSummaryItemData>().map { "${it.day}  ${it.summary}" }
            is HourlyInfoData -> item.hourlyList.filterIsInstance<HourlyForecast>().map { "${it.timeStr}  ${it.getTempStr()}  ${it.weatherSummary}" }
            is AqiValue -> listOf("AQI ${item.aqi}")
            is Radar -> listOfNotNull(item.location?.address)
            else -> return
        }
        WeatherDetailsDialog.newInstance(lines).show(fragment.childFragmentManager, WeatherDetailsDialog.dialogTag)
    }
}

/** RadarHomeViewModel.selectTab's work: the tab becomes the selected one. */
class SelectTabContinuation(private val viewModel: RadarHomeViewModel, private val tab: WeatherTab, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.selectedTabSource.postValue(tab)
    }
}

/** Follows the stored GPS state: whether location services are on. */
class GpsStateCollector(private val viewModel: RadarHomeViewModel) : suspend (Any?) -> Unit {
    override suspend fun invoke(state: Any?) {
        viewModel.enabledSource.postValue(state != false)
    }
}

// ---- the forecast tabs -------------------------------------------------------------------------

/** The forecast screen's pages: the daily and the hourly tab. */
class ForecastPagerAdapter(private val fragment: ForecastFragment, owner: androidx.lifecycle.LifecycleOwner) :
    FragmentStateAdapter(fragment.childFragmentManager, owner.lifecycle) {
    @JvmField val pages: List<Page> = fragment.createPages(fragment.arguments, fragment.arguments)

    override fun getItemCount() = pages.size

    override fun createFragment(position: Int): Fragment =
        (if (pages[position] is Page.DailyForecastPage) DailyForecastFragment() else HourlyForecastFragment()).apply { arguments = pages[position].pageBundle }
}

/**
 * The forecast screen's base (a [BindingFragment]): it tells [onLocationChanged] each place its
 * location view model takes (the previous one and the new one).
 */
abstract class BaseFragment<T : ViewBinding> : BindingFragment<T>() {
    private var shownLocation: LastLocation? = null

    open fun hasToolbar(): Boolean = true

    open fun onLocationChanged(oldLocation: LastLocation?, newLocation: LastLocation?) {}

    abstract fun provideLocationViewModel(): LocationViewModel

    open fun onGlobalAlertClick() {}

    open fun onLocationSearchClick() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        provideLocationViewModel().lastLocation.observe(viewLifecycleOwner) {
            onLocationChanged(shownLocation, it)
            shownLocation = it
        }
    }
}

/** The hourly tab's clock format (12 or 24 hours, as the device shows time) and temperature unit. */
class TimezoneViewModel(application: Application) : AndroidViewModel(application) {
    val timeFormat = MutableLiveData(if (DateFormat.is24HourFormat(application)) "HH:mm" else "h aa")
    val unitSettings = MutableLiveData(RadarMainView.tempUnit())
}

// ---- the share sheet ---------------------------------------------------------------------------

/** The weather share sheet's values; [shareEvent] gets the saved card image, [dismissEvent] closes the sheet. */
class WeatherShareViewModel : ViewModel() {
    val shareEvent = MutableLiveData<android.net.Uri?>()
    val dismissEvent = MutableLiveData<Boolean?>()
    var weatherImage = 0
    var cityName = " "
    var locationTime = " "
    var lastUpdated = " "
    var maxTemp = " "
    var minTemp = " "
    var weatherDesc = " "
    var temperatureWithUnit = " "
}

/** Where the share sheet keeps the card image it shares (the cache's `share` folder, served by the app's FileProvider). */
private fun sharedCardFile(context: Context) = java.io.File(java.io.File(context.cacheDir, "share").apply { mkdirs() }, "weather.png")

private fun sharedCardUri(context: Context) =
    androidx.core.content.FileProvider.getUriForFile(context, context.packageName + ".radarshare", sharedCardFile(context))

/**
 * The share sheet's confirm (ClickHandler case 4): draws [card] into a PNG in the cache and hands
 * its content Uri to [viewModel]'s share event.
 */
class ShareContentTask(private val card: View, private val viewModel: WeatherShareViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val bitmap = android.graphics.Bitmap.createBitmap(card.width.coerceAtLeast(1), card.height.coerceAtLeast(1), android.graphics.Bitmap.Config.ARGB_8888)
        card.draw(Canvas(bitmap))
        val context = card.context
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
            sharedCardFile(context).outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        }
        viewModel.shareEvent.postValue(sharedCardUri(context))
    }
}

/**
 * Shares the card image the sheet saved (ShareContentTask), from the sheet's [view], through the
 * sheet's share step (ShareOrDismissHandler kind 0: the system chooser, its pick reported to ShareIntentListener).
 */
fun CoroutineLauncher.shareWeatherImageForRadarWidget(view: View) {
    if (!sharedCardFile(view.context).exists()) return
    ShareOrDismissHandler(FragmentManager.findFragment(view), 0).invoke(sharedCardUri(view.context))
}

// ---- the radar home's feed (RadarWeatherViewModel) ---------------------------------------------

/** The place's zone as the API gives it (a UTC offset in seconds), as a "GMT+hh:mm" id. */
internal fun zoneIdOf(offsetSeconds: Int) = "GMT" + ZoneOffset.ofTotalSeconds(offsetSeconds).id.replace("Z", "+00:00")

/**
 * The US air quality index of a PM2.5 value (µg/m³), interpolated in the AqiLevel band it falls
 * in (500 above the last), with the needle's angle on the half-circle meter and the bar's progress.
 */
fun aqiValueOf(pm25: Float): AqiValue {
    val level = AqiLevel.values().firstOrNull { pm25 <= (it.pmRange.second as Number).toDouble() }
    val aqi = if (level == null) 500 else {
        val pmLow = (level.pmRange.first as Number).toDouble()
        val pmHigh = (level.pmRange.second as Number).toDouble()
        val aqiLow = (level.aqiRange.first as Number).toInt()
        val aqiHigh = (level.aqiRange.second as Number).toInt()
        val fraction = ((pm25 - pmLow) / (pmHigh - pmLow)).coerceIn(0.0, 1.0)
        (aqiLow + fraction * (aqiHigh - aqiLow)).toInt()
    }
    return AqiValue(aqi, aqi * 180f / 500f, aqi)
}

/** The weather tab's parts that WeatherTabItemsLoader joins: the place's weather sections (nullable each). */
class WeatherInput(
    @JvmField val current: com.welrovan.android.radarhome.domain.models.CurrentWeatherData?,
    @JvmField val daily: com.welrovan.android.radarhome.domain.models.DailyWeatherData?,
    @JvmField val hourly: com.welrovan.android.radarhome.domain.models.HourlyWeatherData?,
    @JvmField val airPollution: com.welrovan.android.radarhome.domain.models.AirPollutionResponse?,
)

/** An ad slot of the weather tab (the feed's adapter has no view for it; no ad service here). */
class AdCardItem(@JvmField val adBaseDataModel: AdBaseDataModel, @JvmField val shouldScrollToAd: Boolean)

/** The row that closes the weather tab's forecast section (the feed's adapter has no view for it). */
object SectionFooter

/** The weather tab's hours: the next 24, in the place's zone and the shown unit. */
fun hourlyCard(hourly: com.welrovan.android.radarhome.domain.models.HourlyWeatherData?, viewModel: RadarWeatherViewModel): HourlyInfoData? {
    val zone = hourly?.city?.timezone?.let { zoneIdOf(it) }
    return hourly?.dataList?.take(24)?.map { WeatherMapper.toHourlyForecast(it, "h aa", viewModel.tempUnit, zone, null, 0) }
        ?.takeIf { it.isNotEmpty() }?.let { HourlyInfoData(it) }
}

/**
 * The weather tab's current conditions: keeps the place's summary (the summary card's temperatures,
 * sky and time, in both units) and zone on [viewModel], and gives the conditions row.
 */
fun currentCard(current: com.welrovan.android.radarhome.domain.models.CurrentWeatherData?, viewModel: RadarWeatherViewModel): ClimateCondition? {
    current ?: return null
    val zone = zoneIdOf(current.timezone)
    val unit = viewModel.tempUnit
    fun fahrenheit(value: Double) = com.welrovan.android.radarhome.presentation.models.Temperature(value, TempUnit.UNIT_IMPERIAL)
    fun celsius(value: Double) = fahrenheit(value).convertTempTo(TempUnit.UNIT_METRIC)
    // Icons and colour resources as the first commit's WeatherMapper gives its attributes (the cells tint by the colour).
    val feelsLike = com.welrovan.android.radarhome.presentation.models.TemperatureAttribute(R.string.label_feels_like, R.drawable.ic_feels_like, fahrenheit(current.main.feelsLike).convertTempTo(unit), R.color.feels_like_color)
    val attributes = listOf(feelsLike,
        com.welrovan.android.radarhome.presentation.models.OtherWeatherAttribute(R.string.label_humidity, R.drawable.ic_humidity, "${current.main.humidity}%", R.color.humidity_color),
        com.welrovan.android.radarhome.presentation.models.OtherWeatherAttribute(R.string.label_pressure, R.drawable.ic_pressure_big, "${current.main.pressure} hPa", R.color.pressure_color))
    val weather = current.weather.firstOrNull()
    viewModel.timeZone = zone
    viewModel.currentSummary = com.welrovan.android.radarhome.presentation.models.CurrentWeatherSummary(
        WeatherIconMapper2.bigIcons[weather?.icon] ?: R.drawable.iv_currently_error,
        celsius(current.main.temperature), fahrenheit(current.main.temperature),
        celsius(current.main.tempMin), fahrenheit(current.main.tempMin), celsius(current.main.tempMax), fahrenheit(current.main.tempMax),
        weather?.description.orEmpty(), LauncherHelper.formatTime(zone, "h:mm aa", current.timeOfForecast),
        attributes.toMutableList(), feelsLike, current.timeOfForecast, unit)
    return ClimateCondition(attributes)
}

/** The weather tab's sun times, in the place's zone. */
fun sunAndMoonCard(sys: com.welrovan.android.radarhome.domain.models.CurrentlySys, viewModel: RadarWeatherViewModel): SunMoonDetails {
    val zone = viewModel.timeZone
    return SunMoonDetails(sys.sunrise, sys.sunset, LauncherHelper.formatTime(zone, "h:mm aa", sys.sunrise),
        LauncherHelper.formatTime(zone, "h:mm aa", sys.sunset), R.drawable.ic_sun_set, zone, viewModel.currentSummary?.timeInMilliseconds ?: 0L)
}

/** The share sheet's arguments for the shown place (WeatherShareBottomSheet reads them). */
fun shareValues(context: Context, location: LastLocation, forecast: CompleteForecastResponse, unit: TempUnit): Bundle? {
    val current = forecast.current ?: return null
    val zone = zoneIdOf(current.timezone)
    fun temp(value: Double) = com.welrovan.android.radarhome.presentation.models.Temperature(value, TempUnit.UNIT_IMPERIAL).convertTempTo(unit)
    val weather = current.weather.firstOrNull()
    return Bundle().apply {
        putInt("weather_image", WeatherIconMapper2.bigIcons[weather?.icon] ?: R.drawable.iv_currently_error)
        putString("cityName", location.address ?: current.name)
        putString("key_share_location_time", LauncherHelper.formatTime(zone, "EEE h:mm aa", System.currentTimeMillis()))
        putString("key_share_last_updated", LauncherHelper.formatTime(zone, "h:mm aa", current.timeOfForecast))
        putString("max_temp", temp(current.main.tempMax).tempStr)
        putString("min_temp", temp(current.main.tempMin).tempStr)
        putString("weather_desc", weather?.description.orEmpty())
        putString("temperature_with_unit", temp(current.main.temperature).tempStrWithUnit)
    }
}

/** Sets up a horizontal list inside the feed: it scrolls on its own, without nested scrolling or overscroll glow. */
object RecyclerViewConfigurator {
    @JvmStatic
    fun configure(recyclerView: RecyclerView) {
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
    }
}

/** A weather attribute cell: its binding and the tinted background the adapter gives it. */
class WeatherAttributeViewHolder(@JvmField val binding: WeatherAttributeBinding) : RecyclerView.ViewHolder(binding.root) {
    @JvmField val background: android.graphics.drawable.Drawable? =
        androidx.core.content.ContextCompat.getDrawable(binding.root.context, R.drawable.bg_round_feedback_et)?.mutate()
}

// ---- the radar map (RadarViewModel, RadarLayersFragment) --------------------------------------

/** The radar map's styles and the layers sheet's slots and blending colours. */
object MapStyles {
    enum class LayerSlot { START, CENTER, END }

    const val BLEND_COLOR_ONE = "#FFFFFF"
    const val BLEND_COLOR_TWO = "#000000"

    @JvmStatic fun light() = MapboxValues.MAPBOX_STYLE_STREET

    @JvmStatic fun dark() = "mapbox://styles/mapbox/dark-v11"

    @JvmStatic fun satellite() = "mapbox://styles/mapbox/satellite-streets-v12"

    /** The style a slot of the sheet shows: street, dark, satellite. */
    @JvmStatic
    fun styleOf(slot: LayerSlot) = when (slot) {
        LayerSlot.START -> light()
        LayerSlot.CENTER -> dark()
        LayerSlot.END -> satellite()
    }
}

/** A radar layer's legend text: its name, the unit it is read in and the unit's symbol. */
data class LayerUnits(val name: String, val unit: String, val symbol: String)

/** WeatherLayerStyle's companion object (it holds nothing). */
class WeatherLayerStyleCompanion

/** WeatherLayer's companion object (it holds nothing). */
class RadarLayerTypeCompanion

/** A frame request's success callback: the frame times go to [delegate] (kind tells the call sites apart). */
class FrameCallback(private val kind: Int, private val delegate: ValueMapper) : ValueMapper {
    override fun invoke(input: Any?): Any? = delegate.invoke(input)
}

/** A radar frame's tiles, ready for the map: the frame's index, its raster source and its layer. */
data class RadarTileUpdate(val index: Int?, val sources: List<*>, val layers: List<*>)

/** Mapbox's image expression builder (the copy's name; MapboxValues unwraps "image" expressions with it). */
class ImageExpressionBuilder(operator: String) : MatchExpressionBuilder(operator)

/** Keeps the layers' opacities (RadarViewModel.layerCache) as JSON under opacity_map, which OpacityMapRestorer reads back. */
class RadarRefreshTask(private val viewModel: RadarViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val type = com.squareup.moshi.Types.newParameterizedType(MutableMap::class.java, String::class.java, Float::class.javaObjectType)
        @Suppress("UNCHECKED_CAST")
        val opacities = HashMap(viewModel.layerCache as Map<String, Float>)
        PreferenceStore.putString("opacity_map", RegistryHolder.getInstance().adapter<Map<String, Float>>(type).toJson(opacities))
    }
}

/** A radar view model's screen event with up to two values. */
fun AnalyticsLogger2.logEvent(name: String, value: String? = null, value2: String? = null) = Analytics.logEvent(this, name, value, value2)

/** A click listener that lets one click through per second, so a double tap does not act twice. */
fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    var lastClick = 0L
    setOnClickListener {
        val now = android.os.SystemClock.elapsedRealtime()
        if (now - lastClick >= 1000L) {
            lastClick = now
            onSafeClick(it)
        }
    }
}

/** Where a value lies inside its air-quality level's band: its first, middle or last third. */
enum class Alignment2 { LEFT, CENTER, RIGHT }

/** Marks an air-pollution row's value on its bar: the level's band (of the five) and the third of it the value lies in. */
class AqiProgressUpdate(private val view: com.welrovan.android.radarhome.presentation.customview.AqiProgressView,
                        private val level: AirQualityLevel, private val position: Alignment2) : Runnable {
    override fun run() {
        val inBand = when (position) {
            Alignment2.LEFT -> 1f / 6
            Alignment2.CENTER -> 0.5f
            Alignment2.RIGHT -> 5f / 6
        }
        view.binding.progressBar.progress = ((level.ordinal + inBand) * 100 / AirQualityLevel.values().size).toInt()
    }
}

/** A value that may stand for another (ViewModelStoreProducer's id 11 unwraps an alias to what it names). */
interface ResolvableValue

/** A value naming another one. */
class AliasValue(private val target: ResolvableValue) : ResolvableValue {
    fun unwrap(): ResolvableValue = target
}
