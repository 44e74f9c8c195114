package jaltetix

import android.app.AlertDialog
import android.app.Application
import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import com.android.launcher3.R
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.sources.Source
import com.mapbox.maps.plugin.gestures.generated.GesturesSettings
import com.welrovan.android.radarhome.domain.models.LastLocation
import com.welrovan.android.radarhome.presentation.models.Reason
import com.welrovan.android.radarhome.presentation.ui.radar.ui.RulerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import java.lang.ref.WeakReference
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

// Written from their one caller, the radar tab (RadarFragment): the interfaces it and its ruler (RulerView) implement,
// the members it calls on itself, its view models and the map, which the first commit names but declares nowhere.

/** The radar tab's toolbar owner: the place model, whether the place search is offered, the alert and search taps. */
interface EmptyMarker3 {
    fun getRadarViewModel(): LocationViewModel

    fun isSearchEnabled(): Boolean

    fun onAlertIconClick()

    fun onLocationSearchClick()
}

/** Told the ruler item (a radar frame) that is now shown. */
interface ValueChangeListener {
    fun onValueChanged(value: RulerUiModel)
}

/** The ruler's play button: [onPlayClicked] when playback starts, [onPause] when a paused ruler restarts on its own. */
interface RulerActionListener {
    fun onPause()

    /** The radar tab has nothing more to do on play: the ruler steps through the frames itself. */
    fun onPlayClicked() {}
}

/** Mapbox's style layer: the tree's copy of it is [MapLayer]. */
typealias Layer = MapLayer

/** The component the radar tab builds once and shares. */
var component: SettingsComponent? = null

/** Whether the map's SDK was initialised (once per process). */
var mapboxSingleton = false

/** The tabs' shared component for [context] (see [Context.appComponent]). */
fun appComponent(context: Context): SettingsComponent? = context.appComponent

/** A remote-config value (the map's access token). */
fun getConfigValue(key: String): String = RemoteConfig.getString(key)

/** A style layer by id, when it is a layer the app added. */
fun Style.getLayer(layerId: String): Layer? = getStyleLayer(layerId) as? Layer

/** A raster layer's opacity (0 hides the frame). */
fun RasterLayer.rasterOpacity(opacity: Double) = setOpacity(opacity)

/** Applies the map's gesture settings. */
fun MapboxMap.gesturesPlugin(block: GesturesSettings.Builder.() -> Unit) {
    gestures = GesturesSettings.Builder().apply(block)
}

/** The drawable drawn at its own size (the ruler's play and pause icons). */
fun android.graphics.drawable.Drawable.drawableToBitmap(): android.graphics.Bitmap = toBitmap()

/** A click listener that lets one click through per second. */
fun View.setOnClick(action: (View) -> Unit) = setSafeOnClickListener(action)

/** Observes [data] for as long as the fragment's view lives. */
fun <T> Fragment.observeViewLifecycleEvents(data: LiveData<T>, observer: Observer<in T>) =
    data.observe(viewLifecycleOwner, observer)

/** Runs [block] each time the fragment's view reaches STARTED, cancelling it at STOPPED. */
suspend fun Fragment.repeatOnLifecycleStarted(block: suspend CoroutineScope.() -> Unit) =
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, block)

/** Follows [actionId] when the current destination has it (a second tap during the move finds none). */
fun NavController.navigateSafe(actionId: Int, singleTop: Boolean) {
    if (currentDestination?.getAction(actionId) != null) navigate(actionId)
}

/** [navigateSafe] as the coroutines and delayed runs call it. */
fun NavController.navigateSafeSuspended(actionId: Int) = navigateSafe(actionId, false)

/** Whether the device is online. */
val Fragment.hasInternet: Boolean
    get() = isConnected

/** Whether the device is online; null without a context. */
fun Fragment.isInternetAvailable(): Boolean? = context?.let { ConnectivityChecker(it, null).isConnected() }

/** A short message. */
fun Fragment.notify(message: String) = Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()

/** The radar tab's place: the radar view models' shared last location. */
val LocationViewModel.locationLiveData: LiveData<LastLocation?>
    get() = lastLocation

/** The place the radar home shows. */
fun RadarHomeViewModel.updateLocation(location: LastLocation?) {
    locationSource.value = location
}

/** Whether the alert banner is up; the toolbar's alert icon shows while it is not (RadarFragment.updateAlertIcon). */
fun RadarHomeViewModel.setBannerVisibility(visible: Boolean) {
    alertVisibilitySource.value = visible
}

// ---- the radar view model ----------------------------------------------------------------------

val RadarViewModel.appContext: Application
    get() = application

/** The selected layer's info, only when it changes. */
val RadarViewModel.distinctLayerInfo: LiveData<*>
    get() = layerInfo

/** Drops the frames' tile layers; the next load builds them again. */
suspend fun RadarViewModel.clearResources() {
    tileItems.clear()
    tilesPending = true
}

/** Saves the layers' opacities (opacity_map). */
suspend fun RadarViewModel.persistOpacityMap() = coroutineScope { RadarRefreshTask(this@persistOpacityMap, null).invoke(this) }

/** Now, as a date (the place's zone labels it). */
fun RadarViewModel.retrieveCurrentDate(timeZone: String): Date = Calendar.getInstance(LauncherHelper.getTimeZone(timeZone)).time

/** [date] as the ruler labels it, in [timeZone]. */
fun RadarViewModel.formatTimezoneFormatter(date: Date, timeZone: String) =
    DateUiModel(LauncherHelper.formatTime(timeZone, "EEE, d MMM", date.time))

/** A date's label. */
class DateUiModel(@JvmField val text: String)

/** A date's label with the zone it is in. */
class DateModel2(@JvmField val date: DateUiModel, @JvmField val timeZone: String)

/** The ruler's date: read out with the ruler. */
fun RulerView.setDate(model: DateModel2, date: Date) {
    contentDescription = model.date.text
}

// ---- the radar tab's own members ---------------------------------------------------------------

/** The toolbar: the alert icon (when [showAlert]) opens the alerts, the search icon (when [searchable] and the tab offers it) the place search. */
fun RadarFragment.setupToolbar(toolbar: AppToolBarBinding, showAlert: Boolean, searchable: Boolean) {
    toolbar.ivActionAlert.isVisible = showAlert
    toolbar.ivActionAlert.setOnClickListener { onAlertIconClick() }
    toolbar.ivActionIcon.isVisible = searchable && isSearchEnabled()
    toolbar.ivActionIcon.setOnClickListener { onLocationSearchClick() }
}

/** The selected layer's icon on the settings button. */
fun RadarFragment.updateLayerInfoInfo(layerInfo: Any?) {
    val info = layerInfo as? RadarLayerUiModel ?: return
    getBinding().btnSettings.setImageResource(info.icon)
    getBinding().btnSettings.contentDescription = getString(info.layerText)
}

/** A failed radar load: the page's error view. */
fun RadarFragment.showErrorState(errorState: Any?) {
    if (errorState != null) settingsViewModel.showFailure(Reason.API_ERROR, true)
}

/**
 * A frame's tiles are ready (RadarTileSourceSetup): its source and raster layer go into the map's style, and the
 * ruler's shown frame is applied again so that its layer takes the opacity.
 */
fun RadarFragment.showLoadingError(loading: Any?) {
    val update = loading as? RadarTileUpdate ?: return
    val style = mapboxMap?.style ?: return
    update.sources.filterIsInstance<Source>().forEach {
        if (!style.styleSourceExists(it.sourceId)) style.addStyleSource(it.sourceId, it.type, it)
    }
    update.layers.filterIsInstance<MapLayer>().forEach {
        if (!style.styleLayerExists(it.getLayerId())) style.addStyleLayer(it.getLayerId(), it.getType(), it)
    }
    getBinding().rulerView.moveToSelectedIndex()
}

/** The frames' tile layers as one update (the same as [showLoadingError]). */
fun RadarFragment.updateWeatherLayer(metadata: Any?) = showLoadingError(metadata)

/** The layers sheet's selection: the shown frame takes the new opacity. */
fun RadarFragment.updateFrameSelection(frameState: Any?) = getBinding().rulerView.moveToSelectedIndex()

/** The toolbar's alert icon shows while the alert banner is not up. */
fun RadarFragment.updateAlertIcon(bannerVisible: Any?) {
    getBinding().toolbarLayout.ivActionAlert.isVisible = bannerVisible != true
}

/** While the radar home reloads, the ruler takes no taps. */
fun RadarFragment.setRefreshing(refresh: Any?) {
    getBinding().rulerView.isEnabled = refresh != true
}

/** Another tab shown: the ruler stops playing. */
fun RadarFragment.updateLayerVisibility(tab: Any?) {
    if (tab != WeatherTab.RADAR) getBinding().rulerView.stopPlayback()
}

/** The radar home's failure state, shown on the page's error view. */
fun RadarFragment.applyUi(ui: Any?) {
    if (ui is Reason) settingsViewModel.showFailure(ui, ui != Reason.OK)
}

/** The frames of the selected layer (RadarViewModel.frames: the ruler's items), once the ruler has its width. */
fun RadarFragment.handleFrames(frames: Any?) {
    @Suppress("UNCHECKED_CAST")
    val items = (frames as? List<*>)?.filterIsInstance<RulerUiModel>() ?: return
    val ruler = getBinding().rulerView
    ruler.post { ruler.setData(items) }
}

/** The alert banner: up while an alert is live. */
fun RadarFragment.ui(banner: Any?) {
    getBinding().bannerLayout.isVisible = banner != null
    settingsViewModel.setBannerVisibility(banner != null)
}

/** The toolbar's title when the place fix changes: the shown place's address. */
fun RadarFragment.formatAddress(state: Any?): String = getRadarViewModel().lastLocation.value?.address.orEmpty()

/** Loads the map's style (the radar view model's) and the selected layer's frames; without a map only the frames. */
suspend fun RadarFragment.setMapLayer(map: MapboxMap?) {
    val viewModel = radarViewModel
    if (map != null && map.style?.styleURI != viewModel.mapStyleUrl) map.loadStyleUri(viewModel.mapStyleUrl, null)
    viewModel.selectLayer(viewModel.selectedLayer)
}

/** The radar tab's bubbles: each opens what it names. */
enum class BubbleSelector(val key: String) {
    RADAR("radar"),
    FORECAST("forecast"),
    HOURLY("hourly"),
    SEVEN_DAY("seven_day"),
    SATELLITE("satellite"),
    AQI("aqi"),
}

object BubbleNavHelper {
    /**
     * The radar bubble opens the layers sheet, the satellite bubble the satellite map; the forecast bubbles select the
     * forecast tab and the air-quality bubble its tab on the page (the radar home's selected tab).
     */
    fun dispatch(fragment: Fragment, selector: String) {
        val radar = fragment as? RadarFragment
        when (selector) {
            BubbleSelector.RADAR.key -> {
                val sheet = RadarLayersFragment()
                sheet.show(fragment.parentFragmentManager, RadarLayersFragment.TAG)
                radar?.bottomSheetRef = WeakReference(sheet)
            }
            BubbleSelector.SATELLITE.key -> radar?.radarViewModel?.selectMapStyle(MapStyles.satellite())
            else -> ViewModelProvider(fragment.requireActivity())[RadarHomeViewModel::class.java].selectTab(
                if (selector == BubbleSelector.AQI.key) WeatherTab.AIR_POLLUTION else WeatherTab.FORECAST)
        }
    }
}

/** The radar tab's info button: why the device location is asked for. */
object InfoDialogHelper {
    fun showInfoDialog(context: Context) {
        AlertDialog.Builder(context).setTitle(R.string.q_radar_info_title).setMessage(R.string.q_radar_info_text)
            .setPositiveButton(android.R.string.ok, null).show()
    }
}

// ---- the radar home's events (SettingsResultCallback) ------------------------------------------

/** The radar home's app-wide events: the last one is kept for whoever reads it next. */
object EventBus {
    @JvmField
    val channel = EventChannel()

    @JvmStatic
    fun post(event: Any) = channel.events.postValue(event)
}

/** Where [EventBus] keeps its events. */
class EventChannel {
    val events = androidx.lifecycle.MutableLiveData<Any>()
}

/** A place screen's answer: whether the device's place is to be shown ("key_show_current_location"). */
class ShowLocationEvent(@JvmField val showCurrentLocation: Boolean)
