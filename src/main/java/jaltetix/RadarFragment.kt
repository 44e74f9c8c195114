/*
 * Hosts the radar map screen. onCreate builds the dependency component and view-model factory,
 * gets the activity-scoped RadarViewModel and initializes Mapbox once, guarded by mapboxSingleton.
 * onViewCreated then creates the MapView, binds LiveData from the radar, settings and location
 * view models to the views, and wires buttons to navigation. Each radar frame is a raster layer in
 * the map style: when the ruler selects a frame, the previous frame's layer is faded to zero and
 * the new one gets the slider's opacity. Lifecycle callbacks are forwarded to the MapView, map
 * references are dropped in onDestroyView, and the opacity map is persisted on stop.
 */
package jaltetix

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Base64
import android.view.View
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.startup.AppInitializer
import com.android.launcher3.R
import com.welrovan.android.radarhome.domain.models.LastLocation
import com.welrovan.android.radarhome.presentation.models.Reason
import com.welrovan.android.radarhome.presentation.ui.global_alert.GlobalAlertsActivity
import com.mapbox.common.MapboxOptions
import com.mapbox.common.MapboxSDKCommonInitializer
import com.mapbox.maps.CameraBoundsOptions
import com.mapbox.maps.MapInitOptions
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.loader.MapboxMapsInitializer
import java.lang.ref.WeakReference
import java.util.Date
import kotlinx.coroutines.launch
import jaltetix.DimensionUtils

class RadarFragment : BaseBindingFragment<FragmentRadarBinding>(), EmptyMarker3, ValueChangeListener,
    RulerActionListener {

    private val paddingDp = DimensionUtils.dp(12)
    private val toolbarHeightDp = DimensionUtils.dp(85)
    private val iconSizeDp = DimensionUtils.dp(40)
    private val strokeWidthDp = DimensionUtils.dp(4)


    /**
     * Scoped to the host activity's ViewModelStore, so it lives as long as the activity. The
     * factory lambda reads viewModelFactory only on first access, so that access must come after
     * onCreate assigns it.
     */
    private val locationViewModel: LocationViewModel by createViewModelLazy(
        LocationViewModel::class,
        { requireActivity().viewModelStore },
        factoryProducer = { viewModelFactory }
    )

    internal val settingsViewModel: RadarHomeViewModel by createViewModelLazy(
        RadarHomeViewModel::class,
        { requireActivity().viewModelStore },
        factoryProducer = { viewModelFactory }
    )

    override fun getRadarViewModel(): LocationViewModel {
        return locationViewModel
    }


    /**
     * Assigned in onCreate from the activity's ViewModelProvider; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var radarViewModel: RadarViewModel
    /**
     * Set from the component in onCreate; every view-model lookup in this class depends on it.
     */
    internal lateinit var viewModelFactory: DaggerViewModelFactory

    /**
     * Null until onViewCreated creates the map and null again after onDestroyView, so each use
     * goes through a null check.
     */
    internal var mapboxMap: MapboxMap? = null
    /**
     * The raster layer of the frame currently shown; onValueChanged hides it before switching to
     * the next frame's layer.
     */
    private var weatherRasterLayer: Layer? = null
    private var weatherLayerId: String? = null
    private var mapView: MapView? = null

    companion object {
        const val DEFAULT_OFFSET = 0
    }

    private val searchFixLocationViewModel: FixLocationViewModel by createViewModelLazy(
        FixLocationViewModel::class,
        { requireActivity().viewModelStore },
        factoryProducer = { viewModelFactory }
    )

    /**
     * Held weakly, so it does not by itself keep the sheet alive; cleared in onPause and
     * onDestroyView.
     */
    internal var bottomSheetRef: WeakReference<RadarLayersFragment>? = null

    override fun createBinding(): ViewDataBinding {
        return FragmentRadarBinding.inflate(layoutInflater)
    }

    override fun isSearchEnabled(): Boolean {
        return false
    }

    override fun onAlertIconClick() {
        activity?.let { activity ->
            settingsViewModel.logEvent("homescreen_global_alert_icon_click", "Radar")
            startActivity(GlobalAlertsActivity.newIntent(activity))
        }
    }

    override fun onLocationSearchClick() {
        radarViewModel.logEvent("minusone_radar_location_search_click")
    }

    /**
     * With the device location in use, previous P and new N, the selected location stays P. With a
     * searched location, or no location yet, it becomes N, or P when N is null. The toolbar
     * address and radarViewModel.selectedLocation change only for a non-null result.
     */
    override fun onLocationChanged(previousLocation: LastLocation?, newLocation: LastLocation?) {
        // Playback stops on every location change, even when the selected location ends up
        // unchanged.
        binding.rulerView.stopPlayback()
        val fallbackLocation = newLocation ?: previousLocation
        val currentLocation = locationViewModel.locationLiveData.value
        // The previous location is kept only while the device location is in use
        var location = previousLocation
        if (currentLocation == null || !currentLocation.isCurrentLocation) {
            location = fallbackLocation
        }
        if (location != null) {
            location.address?.let { address ->
                binding.toolbarLayout.tvAddress.text = address
            }
            radarViewModel.selectedLocation.value = location
        }
        // The icon is refreshed only once enabledLiveData has a value, and it is based on
        // newLocation rather than the chosen location.
        settingsViewModel.enabledLiveData.value?.let { enabled ->
            updateLocationIcon(newLocation, enabled)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The component is built only when none exists yet; it then supplies the factory that
        // every view-model lookup below needs.
        context?.let { safeContext ->
            if (component == null) {
                component = RadarComponentBuilder().apply {
                    this.appComponent = appComponent(safeContext.applicationContext)
                }.build()
            }

            component?.let { dagger ->
                viewModelFactory = dagger.getViewModelFactory()
            }
        }

        // RadarViewModel comes from the activity's provider, so its state survives this fragment's
        // view being recreated.
        activity?.let {
            radarViewModel = ViewModelProvider(it, viewModelFactory).get(RadarViewModel::class.java)

            val application = radarViewModel.appContext
            // Both Mapbox initializers run through AppInitializer only while mapboxSingleton is
            // false, and the flag is set only after both succeed. The access token is then read
            // from config, Base64-decoded as UTF-8 and set on MapboxOptions. Any exception in this
            // block is caught and ignored.
            if (!mapboxSingleton) {
                try {
                    AppInitializer.getInstance(application).initializeComponent(MapboxMapsInitializer::class.java)
                    AppInitializer.getInstance(application).initializeComponent(MapboxSDKCommonInitializer::class.java)
                    mapboxSingleton = true

                    val accessToken = Base64.decode(getConfigValue("mapbox_access_token").trim(), Base64.NO_WRAP)
                        .toString(Charsets.UTF_8)
                    MapboxOptions.accessToken = accessToken
                } catch (_: Exception) {
                }
            }
        }
    }


    /**
     * Does its cleanup before calling super: it releases the ruler, resets the gestures, destroys
     * the MapView and drops every map and sheet reference so none outlives the view.
     */
    override fun onDestroyView() {
        binding.rulerView.release()
        // Restores the same gesture settings that onViewCreated applies.
        mapboxMap?.gesturesPlugin {
            focalPoint = null
            doubleTouchToZoomOutEnabled = true
            doubleTapToZoomInEnabled = true
            quickZoomEnabled = true
            pinchToZoomDecelerationEnabled = true
            pinchToZoomEnabled = true
            pinchToZoomEnabled = true
            rotateDecelerationEnabled = true
            rotateEnabled = true
            increaseRotateThresholdWhenPinchingToZoom = true
            increasePinchToZoomThresholdWhenRotating = true
            simultaneousRotateAndPinchToZoomEnabled = false
            scrollDecelerationEnabled = true
            scrollEnabled = true
            pitchEnabled = true
        }
        mapboxMap = null
        weatherRasterLayer = null
        weatherLayerId = null
        mapView?.let { mapView ->
            mapView.onDestroy()
        }
        mapView = null
        bottomSheetRef = null
        super.onDestroyView()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        // Forwards the memory warning only when a MapView exists.
        mapView?.let { mapView ->
            mapView.onLowMemory()
        }
    }

    override fun onPause() {
        super.onPause()
        // Any held layers sheet is dismissed and the reference cleared, so the repeatOnLifecycle
        // pass in onViewCreated finds no sheet to restart.
        if (bottomSheetRef?.get()?.isVisible == true || bottomSheetRef != null) {
            bottomSheetRef?.get()?.dismiss()
            bottomSheetRef = null
        }
        // Resources are cleared only when refreshLiveData holds false; a null or true value keeps
        // them.
        if (settingsViewModel.refreshLiveData.value == false) {
            lifecycleScope.launch { radarViewModel.clearResources() }
        }
        binding.rulerView.stopPlayback()
    }

    override fun onResume() {
        super.onResume()
        // Each resume resets the arrow icon rotation to DEFAULT_OFFSET and reloads the layers; a
        // missing connection shows the NO_INTERNET failure.
        binding.toolbarLayout.arrowIcon.rotation = DEFAULT_OFFSET.toFloat()
        loadWeatherData()
        if (!hasInternet) {
            settingsViewModel.showFailure(Reason.NO_INTERNET, true)
        }
    }

    override fun onStart() {
        super.onStart()
        // The MapView receives start and stop only after onViewCreated has created it; before
        // that, the call is skipped.
        mapView?.let { mapView ->
            mapView.onStart()
        }
    }

    override fun onStop() {
        super.onStop()
        mapView?.let { mapView ->
            mapView.onStop()
        }
        // Launched in viewModelScope rather than lifecycleScope, so the save is not cancelled when
        // this fragment's lifecycle ends.
        radarViewModel.viewModelScope.launch { radarViewModel.persistOpacityMap() }
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbarLayout.let { header ->
            setupToolbar(header, true, true)
            header.ivActionAlert.visibility = View.VISIBLE
        }

        // The MapView is created in code from the fragment context. Without a context, both it and
        // mapboxMap stay null and every later map call is skipped.
        val mapInitOptions = context?.let { MapInitOptions(it) }
        mapView = mapInitOptions?.let { context?.let { it1 -> MapView(it1, it) } }
        mapboxMap = mapView?.getMapboxMap()

        // Limits the camera to pitch 2–18 and zoom 2–18; setBounds clamps camera changes to this
        // range.
        val cameraBoundsOptions = CameraBoundsOptions.Builder()
            .minPitch(2.0)
            .maxPitch(18.0)
            .minZoom(2.0)
            .maxZoom(18.0)
            .build()

        mapboxMap?.setBounds(cameraBoundsOptions)

        // Enables panning, zooming, rotating and pitching, but not rotating and pinch-zooming at
        // the same time.
        mapboxMap?.gesturesPlugin {
            focalPoint = null
            doubleTouchToZoomOutEnabled = true
            doubleTapToZoomInEnabled = true
            quickZoomEnabled = true
            pinchToZoomDecelerationEnabled = true
            pinchToZoomEnabled = true
            pinchToZoomEnabled = true
            rotateDecelerationEnabled = true
            rotateEnabled = true
            increaseRotateThresholdWhenPinchingToZoom = true
            increasePinchToZoomThresholdWhenRotating = true
            simultaneousRotateAndPinchToZoomEnabled = false
            scrollDecelerationEnabled = true
            scrollEnabled = true
            pitchEnabled = true
        }

        mapboxMap?.subscribeMapLoadingError { }

        val coroutineScope = lifecycleScope

        // The radar streams below drive the map layers, frame selection, error and loading views.
        // The settings streams drive the toolbar, banner, alert icon and refresh state.
        observeViewLifecycleEvents(settingsViewModel.toastLiveData, Observer { message ->
            message?.let { normalizedMessage ->
                notify(normalizedMessage)
            }
        })

        observeViewLifecycleEvents(radarViewModel.distinctLayerInfo, Observer { layerInfo ->
            updateLayerInfoInfo(layerInfo)
        })

        observeViewLifecycleEvents(radarViewModel.error, Observer { errorState ->
            showErrorState(errorState)
        })

        observeViewLifecycleEvents(radarViewModel.loading, Observer { loading ->
            showLoadingError(loading)
        })

        observeViewLifecycleEvents(radarViewModel.layers, Observer { metadata ->
            updateWeatherLayer(metadata)
        })

        observeViewLifecycleEvents(radarViewModel.selection, Observer { frameState ->
            updateFrameSelection(frameState)
        })



        observeViewLifecycleEvents(settingsViewModel.alertVisibilitySource, Observer { visible ->
            updateAlertIcon(visible)
        })

        observeViewLifecycleEvents(settingsViewModel.refreshingLiveData, Observer { refresh ->
            setRefreshing(refresh)
        })

        observeViewLifecycleEvents(settingsViewModel.selectedTabLiveData, Observer { visible ->
            updateLayerVisibility(visible)
        })

        observeViewLifecycleEvents(settingsViewModel.stateLiveData, Observer { ui ->
            applyUi(ui)
        })

        observeViewLifecycleEvents(radarViewModel.frames, Observer { frames ->
            handleFrames(frames)
        })


        // On each non-null timezone, the ruler gets the current date in that zone along with its
        // formatted model.
        observeViewLifecycleEvents(radarViewModel.timezone, Observer { timezone ->
            timezone?.let { tz ->
                val date: Date = radarViewModel.retrieveCurrentDate(tz)
                val result: DateUiModel = radarViewModel.formatTimezoneFormatter(date, tz)
                binding.rulerView.setDate(DateModel2(result, tz), date)
            }
        })

        // Any emission, whether true or false, reloads the weather layer.
        observeViewLifecycleEvents(settingsViewModel.refreshLiveData, Observer {
            loadWeatherData()
        })

        // Uses the location currently held by settingsViewModel, which the locationLiveData
        // observer below keeps updated.
        observeViewLifecycleEvents(settingsViewModel.enabledLiveData, Observer { enabled ->
            val info = settingsViewModel.locationLiveData.value
            updateLocationIcon(info, enabled)
        })


        observeViewLifecycleEvents(
            searchFixLocationViewModel.stateLiveData,
            Observer { searchLocationUiModel ->
                searchLocationUiModel?.let { currentUi ->
                    binding.toolbarLayout.tvAddress.text = formatAddress(currentUi)
                }
            })

        // Forwards each device location to settingsViewModel, so the settings state tracks the
        // location view model.
        observeViewLifecycleEvents(locationViewModel.locationLiveData, Observer { info ->
            settingsViewModel.updateLocation(info)
        })

        observeViewLifecycleEvents(settingsViewModel.bannerLiveData, Observer { banner ->
            ui(banner)
        })

        // In each pass of repeatOnLifecycleStarted, a still-held layers sheet has its max
        // lifecycle raised back to STARTED. commitAllowingStateLoss avoids an exception if the
        // state was already saved.
        coroutineScope.launch {
            repeatOnLifecycleStarted {
                launch {
                    val bottomSheetRef: WeakReference<RadarLayersFragment>? = bottomSheetRef
                    val bottomSheet = bottomSheetRef?.get()
                    // isAdded guards parentFragmentManager, which throws when the fragment is not
                    // attached.
                    if (isAdded && bottomSheet != null) {
                        parentFragmentManager.beginTransaction().apply {
                            setMaxLifecycle(
                                bottomSheet,
                                Lifecycle.State.STARTED
                            )
                        }.commitAllowingStateLoss()
                    }
                }
            }
        }

        mapboxMap?.subscribeMapLoadingError { }

        binding.toolbarLayout.toolbarView.setOnClick {
            // Runs in lifecycleScope because navigateSafeSuspended is a suspending call.
            lifecycleScope.launch { findNavController().navigateSafeSuspended(R.id.action_radarFragment_to_map) }
        }

        //navigate to radar layers
        binding.toolbarLayout.arrowIcon.setOnClick {
            BubbleNavHelper.dispatch(
                fragment = this@RadarFragment, selector = BubbleSelector.RADAR.key
            )
        }

        binding.btnSettings.setOnClickListener {
            radarViewModel.logEvent("minusone_radar_overview_settings_click")
            // Navigation to settings goes through WindowUtils.runDelayed inside lifecycleScope;
            // the location search below uses the non-suspending navigateSafe.
            coroutineScope.launch {
                WindowUtils.runDelayed(
                    this@RadarFragment,
                    20,
                    false
                ) {
                    val nav = findNavController()
                    nav.navigateSafeSuspended(R.id.action_radarFragment_to_radarSettingsFragment)
                }
            }
        }

        binding.btnLocationSearch.setOnClickListener {
            radarViewModel.logEvent("minusone_radar_location_search_click")
            WindowUtils.runDelayed(this@RadarFragment, 100) {
                findNavController()
                    .navigateSafe(R.id.action_radarFragment_to_fixLocationFragment, true)
            }
        }

        // Each bubble button logs its own event and dispatches its BubbleSelector key through
        // BubbleNavHelper.
        binding.btnForecast.setOnClickListener {
            radarViewModel.logEvent("minusone_radar_summary_forecast_click")
            BubbleNavHelper.dispatch(this@RadarFragment, BubbleSelector.FORECAST.key)
        }

        binding.btnHourly.setOnClickListener {
            radarViewModel.logEvent("minusone_radar_hourly_click")
            BubbleNavHelper.dispatch(this@RadarFragment, BubbleSelector.HOURLY.key)
        }

        binding.btnDaily.setOnClickListener {
            radarViewModel.logEvent("minusone_radar_daily_click")
            BubbleNavHelper.dispatch(this@RadarFragment, BubbleSelector.SEVEN_DAY.key)
        }

        binding.btnSatellite.setOnClickListener {
            radarViewModel.logEvent("minusone_radar_satellite_click")
            BubbleNavHelper.dispatch(this@RadarFragment, BubbleSelector.SATELLITE.key)
        }

        binding.btnAqi.setOnClickListener {
            radarViewModel.logEvent("minusone_radar_aqi_click")
            BubbleNavHelper.dispatch(this@RadarFragment, BubbleSelector.AQI.key)
        }

        binding.rulerView.setValueChangeListener(this)
        binding.rulerView.setRulerActionButtonClickListener(this)

        binding.btnCloseBanner.setOnClickListener {
            // Closing the banner hides it, stores the hidden state (false) in settingsViewModel
            // and shows the alert icon again.
            binding.bannerLayout.let {
                it.isVisible = false
                settingsViewModel.setBannerVisibility(it.isVisible)
                binding.toolbarLayout.ivActionAlert.visibility = View.VISIBLE
            }
        }

        binding.currentLocationLayout.actionButton.setOnClickListener {
            radarViewModel.logEvent("minusone_radar_info_click")
            InfoDialogHelper.showInfoDialog(requireContext())
        }

        // Checked once at view creation; onResume repeats the check through hasInternet.
        if (isInternetAvailable() == false) {
            settingsViewModel.showFailure(Reason.NO_INTERNET, true)
        }

        loadWeatherData()
    }

    /**
     * Launches setMapLayer with the current mapboxMap, which is null before onViewCreated and
     * after onDestroyView. Called from onViewCreated, from onResume and on each refreshLiveData
     * emission.
     */
    private fun loadWeatherData() {
        lifecycleScope.launch { setMapLayer(mapboxMap) }
    }

    /**
     * The current-location layout shows only for the device's own location while enabled is false.
     * For example, a device location with enabled=true, or any searched or null location, hides
     * it.
     */
    private fun updateLocationIcon(location: LastLocation?, enabled: Boolean) {
        if (location?.isCurrentLocation == true) {
            if (!enabled) {
                binding.currentLocationLayout.root.show()
            } else {
                binding.currentLocationLayout.root.hide()
            }
        } else {
            binding.currentLocationLayout.root.hide()
        }
    }

    /**
     * Called by the ruler when the selected frame changes. It shows the date, sets the old frame's
     * layer to opacity 0 if it is still in the style, then picks the new layer by index and
     * applies the slider opacity.
     */
    override fun onValueChanged(value: RulerUiModel) {
        binding.tvDate.text = "${value.date}, "
        val previousLayer = weatherRasterLayer

        // A missing or non-raster previous layer is left untouched.
        if (previousLayer is RasterLayer) {
            mapboxMap?.let { map ->
                val style = map.style ?: return@let
                val allLayers = style.styleLayers ?: return@let

                allLayers.forEach { layer ->
                    if (layer.id == previousLayer.layerId) {
                        previousLayer.rasterOpacity(0.0)
                        return@forEach
                    }
                }
            }
        }

        // Frame index 5 maps to layer id "weather-tiles-layer5". If the style has no such layer,
        // weatherRasterLayer becomes null and no opacity is applied.
        val layerId = "weather-tiles-layer${value.index}"
        weatherRasterLayer = mapboxMap?.style?.getLayer(layerId)
        updateWeatherOpacity()
    }

    /**
     * Applies currentScale / maxScale from the slider selection as the current layer's opacity.
     * This happens only when the layer is a RasterLayer present in the style and the selection is
     * a SliderUiModel.
     */
    private fun updateWeatherOpacity() {
        val layer = weatherRasterLayer ?: return
        if (layer !is RasterLayer) return
        val map = mapboxMap ?: return
        val style = map.style ?: return
        val allLayers = style.styleLayers ?: return

        for (layerItem in allLayers) {
            if (layerItem.id != layer.layerId) continue
            val selection = radarViewModel.selection.value as? SliderUiModel ?: return
            val max = selection.maxScale
            // For example, currentScale 3 and maxScale 4 give 0.75, while a maxScale of 0 gives 0
            // instead of dividing by zero.
            val opacity = if (max == 0) 0f else selection.currentScale.toFloat() / max.toFloat()
            layer.rasterOpacity(opacity.toDouble())
            break
        }
    }

}
