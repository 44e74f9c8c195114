/*
 * Hosts the weather home screen. onCreate reads the launch extras, builds the SDK module and a
 * WeatherViewModel through a factory, and then wires LiveData observers that fill the summary
 * card, forecasts, air quality and sun arc as the view model publishes data. If the module can't
 * be built, the view model is never created and only the toolbar block is shown, which is why
 * onResume, onPause and onDestroy check whether it is initialized. Every refresh path (card icon,
 * swipe, retry, network coming back) calls the view model's setRefreshing and requestLocation, and
 * each is gated on NetworkMonitor. The connectivity receiver is registered in onResume and
 * unregistered in onPause, so those two calls must stay paired.
 */
package com.lorrovia.app.android.weathersdk.ui.home

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.common.collect.ImmutableMap
import jaltetix.AirQualityData
import jaltetix.BaseBindingActivity
import jaltetix.DailyForecastData
import jaltetix.HomeLayoutBinding
import jaltetix.HourlyForecastData
import jaltetix.Logger
import jaltetix.NetworkMonitor
import jaltetix.PreferenceStore
import jaltetix.SunMoonData
import jaltetix.ViewModelFactory
import jaltetix.WeatherData
import jaltetix.WeatherInfoListener
import jaltetix.WeatherSdk
import jaltetix.WeatherViewModel
import jaltetix.gone
import jaltetix.visible

class WeatherInfoActivity : BaseBindingActivity<HomeLayoutBinding>() {

    private lateinit var viewModelFactory: ViewModelFactory
    private lateinit var homeViewModel: WeatherViewModel
    private var isFinishInitialization: Boolean = false

    companion object {
        /**
         * Cache keys that initData passes to loadDataToCache, one for each section of the screen.
         */
        const val AIR_QUALITY_KEY_FROM_CACHE = "air_quality_data"
        const val LIST_HOURLY_FORECAST_KEY_FROM_CACHE = "hourly_weather_data"
        const val LIST_DAILY_FORECAST_KEY_FROM_CACHE = "daily_weather_data"
        const val CURRENT_WEATHER_KEY_FROM_CACHE = "current_weather_data"
        const val MOON_SUN_POSITION_KEY_FROM_CACHE = "sun_moon_data"

        /** Opens the weather screen for [cityKey] with the weather API's address and token (WeatherFetchTask, the widget's weather tap). */
        @JvmStatic
        fun fetchWeatherData(
            context: Context, cityKey: String, authToken: String, widgetId: Int?,
            intentFlags: Int, baseUrl: String, cloudFunctionUrl: String
        ) {
            // A missing widgetId is sent as -1. initWidgetId on the receiving side reads -1 as a
            // screen opened without a widget.
            context.startActivity(
                Intent(context, WeatherInfoActivity::class.java).addFlags(intentFlags)
                    .putExtra("app_scheme", cityKey).putExtra("auth_token", authToken)
                    .putExtra("weather_base_url", baseUrl).putExtra("cloud_function_url", cloudFunctionUrl)
                    .putExtra("appwidget_id", widgetId ?: -1)
            )
        }
    }


    // Interface listener cho WeatherInfoView
    private val weatherListener = object : WeatherInfoListener {
        // Does nothing when no weather has been loaded yet. The unit flag defaults to false,
        // meaning not Celsius, when the view model holds no value.
        override fun onDetailAction(context: Context) {
            homeViewModel.logEvent("tap_weather_detail", isImpress = true)
            homeViewModel.weatherLiveData.value?.let {
                DetailWeatherActivity.launch(
                    context,
                    it,
                    isCelsiusTemp = homeViewModel.isCelsiusTemp.value ?: false
                )
            }
        }

        override fun onRefreshAction() {
            // refresh weather
            updateLocationView()
        }

    }

    // Back press callback
    private val backPressCallback = object : OnBackPressedCallback(true) {
        // The callback is enabled from creation, so back always finishes this activity in place of
        // the default back handling.
        override fun handleOnBackPressed() {
            finish()
        }
    }

    /**
     * Refreshes the location when the network is available, otherwise shows the toolbar.
     */
    private fun updateLocationView() {

        // When the monitoring flag is false, no request is made and the toolbar block is shown
        // instead.
        if (NetworkMonitor.monitoring.get()) {
            homeViewModel.setRefreshing(true)
            homeViewModel.requestLocation()
        } else {
            // Nếu ko có network, hiển thị tạm ra toolbar
            binding.toolbar.root.visible()
        }

    }

    private fun setAirQuality(data: AirQualityData?) {
        binding.currentConditions.apply {
            // Null data hides the whole air-quality card. The return leaves only the apply block,
            // and setAirQuality has nothing after it.
            if (data == null) {
                root.gone()
                return@apply
            }

            // show thông tin
            root.visible()
            aqiText.text = " ${data.aqi}"
            val textLevel = data.level
            airQualityView.invalidate()
            airQualityView.showAirQuality(
                textLevel,
                data.aqi
            )
        }
    }

    private fun setDailyForecast(data: List<DailyForecastData>?) {
        binding.apply {
            data?.let {
                // A null list leaves the view untouched. An empty list hides the view and still
                // passes the empty list to it.
                dailyForecastView.isVisible = it.isNotEmpty()
                dailyForecastView.setData(it)
            }
        }
    }

    private fun setHourlyForecast(data: List<HourlyForecastData>?) {
        binding.apply {
            data?.let {
                // Unlike the daily view, a non-null empty list still makes this view visible.
                hourlyForecastView.setData(it)
                hourlyForecastView.visibility = View.VISIBLE

                // Preload the home infeed ad once hourly data is available
                if (it.isNotEmpty() && homeViewModel.hourlyDataLiveData.value == null) {
                    // Runs only for a non-empty list and only while hourlyDataLiveData, observed
                    // in observerLiveData, still has no value.
                    homeViewModel.preLoadHomeInfeedAd()
                }

            }
        }
    }

    private fun setSunMoon(data: SunMoonData?) {
        binding.headerInfo.apply {
            if (data != null) {
                root.visible()
                sunsetText.text = data.sunSetTimeStr
                sunriseText.text = data.sunRiseTimeStr
                sunMoonArc.startTime = data.sunRiseTime
                sunMoonArc.endTime = data.sunSetTime
                val currentTime = System.currentTimeMillis()
                sunMoonArc.lastUpdate = currentTime

                // The current time is clamped into the range from sunrise to sunset. For example,
                // with sunrise at 6:00 and sunset at 18:00, a refresh at 20:00 puts the marker at
                // 18:00 and one at 4:00 puts it at 6:00.
                if (sunMoonArc.lastUpdate > sunMoonArc.endTime) {
                    sunMoonArc.lastUpdate = sunMoonArc.endTime
                } else if (sunMoonArc.lastUpdate < sunMoonArc.startTime) {
                    sunMoonArc.lastUpdate = sunMoonArc.startTime
                }

                sunMoonArc.currentTime = sunMoonArc.lastUpdate
                // Tính lại vị trí của mặt trời khi lastUpdate thay đổi
                sunMoonArc.updatePosition()
                sunMoonArc.invalidate()
                // This return leaves setSunMoon itself, not just the apply block, so root.gone()
                // below runs only for null data.
                return
            }
            root.gone()
        }
    }

    private fun setWeatherSummary(data: WeatherData?) {
        // Called by both currentWeatherLiveData and weatherLiveData, so the card shows whichever
        // of them published last.
        binding.apply {
            // Hiển thị weatherInfoView
            weatherInfoView.setWeatherInfo(data)
            // Hiển thị tóm tắt weather ở indicator của toolbar
            data?.let {
                titleText.text = data.summary
                // The return leaves setWeatherSummary, so the infeed ad is preloaded only while
                // summaryLiveData has no value yet.
                if (homeViewModel.summaryLiveData.value != null) return

                homeViewModel.preLoadInfeedAd()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Guarded because onCreate can return before the view model exists; unregisterReceiver
        // throws IllegalArgumentException for a receiver that was never registered.
        if (::homeViewModel.isInitialized) unregisterReceiver(homeViewModel.connectivityReceiver)
    }

    override fun onResume() {
        super.onResume()
        if (!::homeViewModel.isInitialized) return
        // Listens for location provider changes. RECEIVER_EXPORTED lets broadcasts from outside
        // this app, including the system, reach the receiver.
        val intentFilter = IntentFilter((LocationManager.PROVIDERS_CHANGED_ACTION))
        intentFilter.addAction((Intent.ACTION_PROVIDER_CHANGED))
        ContextCompat.registerReceiver(this, homeViewModel.connectivityReceiver, intentFilter,
            ContextCompat.RECEIVER_EXPORTED)
    }

    override fun onStop() {
        // Written before super.onStop, every time the screen stops, even when the view model was
        // never created.
        PreferenceStore.putBoolean("refresh_widget", true)
        super.onStop()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the enter transition is held back from the start.
        postponeEnterTransition()
        super.onCreate(savedInstanceState)

        // Read the launch parameters and build the SDK module
        val appCode = intent.getStringExtra("app_scheme").orEmpty()
        val authToken = intent.getStringExtra("auth_token").orEmpty()
        val baseUrl = intent.getStringExtra("weather_base_url").orEmpty()
        val baseUrlJava = intent.getStringExtra("cloud_function_url").orEmpty()

        // By this point missing extras have become empty strings. A null module leaves
        // viewModelFactory uninitialized, and the isInitialized check below catches that.
        WeatherSdk.buildWeatherHomeModule(
            application,
            appCode = appCode,
            authToken = authToken,
            baseUrlK = baseUrl,
            baseUrlJava = baseUrlJava
        )?.let { moduleSdk ->
            viewModelFactory = ViewModelFactory(
                ImmutableMap.of(WeatherViewModel::class.java, moduleSdk.hiltEntryPoint)
            )
        }
        if (!::viewModelFactory.isInitialized) {
            // No weather API address: the screen shows its error block instead of any weather.
            binding.toolbar.root.visible()
            return
        }

        // Create the view model once the factory is ready
        homeViewModel =
            ViewModelProvider(this@WeatherInfoActivity, viewModelFactory)[WeatherViewModel::class.java]
        // Set widgetId
        initWidgetId()

        // Lắng nghe LiveData
        observeData()

        // Khởi tạo dữ liệu
        initData()


        // set Back Action
        onBackPressedDispatcher.addCallback(this, backPressCallback)


        // lắng nghe weatherInfoView xử lý actions
        binding.weatherInfoView.listener = weatherListener

        // Tapping the toolbar title closes the screen, the same as back.
        binding.toolbar.title.setOnClickListener { finish() }

        // Unlike the card's detail action, this passes the value of weatherLiveData even when it
        // is null.
        binding.backgroundImage.setOnClickListener {
            homeViewModel.logEvent("tap_image_weather")
            DetailWeatherActivity.launch(
                this,
                homeViewModel.weatherLiveData.value,
                isCelsiusTemp = homeViewModel.isCelsiusTemp.value ?: false
            )
        }
        binding.currentConditions.card.setOnClickListener {
            homeViewModel.navigateToAQI(view = it)
        }

        val listener = SwipeRefreshLayout.OnRefreshListener {

            // The swipe spinner is cleared at once; refresh progress goes through setRefreshing
            // instead. When offline, the swipe does nothing more.
            binding.swipeRefresh.isRefreshing = false
            if (NetworkMonitor.monitoring.get()) {
                homeViewModel.setRefreshing(true)
                // update mới weather khi đang swipe
                homeViewModel.requestLocation()
            }
        }
        binding.swipeRefresh.setOnRefreshListener(listener)
        // The no-internet block's Retry reloads as the weather card's refresh does.
        binding.toolbar.retry.setOnClickListener { updateLocationView() }

        homeViewModel.logEvent("platform_weather_screen_open")

        // Ban đầu ẩn forecast view
        binding.hourlyForecastView.gone()
        // Each section starts hidden and its observer shows it once data arrives. LiveData
        // delivers to observers only after the activity has started, so this hiding always comes
        // before any cached value is drawn.
        binding.dailyForecastView.gone()
        binding.headerInfo.root.gone()
        binding.currentConditions.root.gone()

        // Getlocationidex
        homeViewModel.requestLocation()

    }

    /*
     * Set widgetId
     */
    private fun initWidgetId() {
        // Nếu là mở từ giao diện home, appWidgetId = 0
        val appWidgetId = intent.getIntExtra("appwidget_id", -1)
        // -1 means the intent carried no widget id. appWidgetId is then set to 0, which keeps the
        // tracking in onDestroy active, because onDestroy skips only -1.
        if (appWidgetId == -1) {
            homeViewModel.appWidgetId = 0
            return
        }
        homeViewModel.loadWidgetPosition(appWidgetId)
    }


    /**
     * init dữ liệu viewModel
     */
    private fun initData() {
        // lấy danh sác
        // h widget key trong cache
        val gettingListKey = listOf(
            CURRENT_WEATHER_KEY_FROM_CACHE,
            LIST_HOURLY_FORECAST_KEY_FROM_CACHE,
            LIST_DAILY_FORECAST_KEY_FROM_CACHE,
            AIR_QUALITY_KEY_FROM_CACHE,
            MOON_SUN_POSITION_KEY_FROM_CACHE
        )
        // The cached values for the five keys are requested first, then the location manager is
        // set up with this activity.
        homeViewModel.loadDataToCache(gettingListKey)
        homeViewModel.initLocationManager(this)
    }


    private fun observeData() {
        observerSuccessLiveData()
        observerFailureLiveData()
        observerLiveData()
    }


    private fun observerSuccessLiveData() {
        // A location id not yet known is stored as the current location; a known id only turns the
        // refresh indicator off.
        homeViewModel.locationLiveData.observe(this@WeatherInfoActivity) {
            it?.let { locationIndex ->

                // Nếu locationIndex thay đổi đổi, set lại locationIndex cũ cho viewModel
                if (homeViewModel.hasLocation(locationIndex.id).not()) {
                    homeViewModel.setCurrentLocation(locationIndex)

                } else {
                    homeViewModel.setRefreshing(false)
                }
            }
        }
        // Lắng nghe current weather từ cache
        homeViewModel.currentWeatherLiveData.observe(this@WeatherInfoActivity) {
            setWeatherSummary(it)
        }
        // Lắng nghe network để xử lý cho nút refresh của weather info view
        homeViewModel.networkStateRetry.observe(
            this@WeatherInfoActivity
        ) {
            // Only true triggers a refresh; false is ignored.
            if (it) {
                updateLocationView()
            }
        }
    }

    private fun observerFailureLiveData() {
        homeViewModel.weatherLiveData.observe(this@WeatherInfoActivity) {
            setWeatherSummary(it)
            // A successful reload ends the no-internet block.
            if (it != null) binding.toolbar.root.gone()
        }
        homeViewModel.hourlyLiveData.observe(this@WeatherInfoActivity) {
            setHourlyForecast(it)
        }
        homeViewModel.dailyLiveData.observe(this@WeatherInfoActivity) {
            setDailyForecast(it)
        }

        homeViewModel.airQualityLiveData.observe(this@WeatherInfoActivity) {
            setAirQuality(it)
        }
        homeViewModel.sunMoonLiveData.observe(this@WeatherInfoActivity) {
            setSunMoon(it)
        }
    }

    private fun observerLiveData() {
        homeViewModel.summaryLiveData.observe(this@WeatherInfoActivity) {
            // Null values are skipped, so these observers only ever show their containers and
            // never hide them again.
            it ?: return@observe
            binding.weatherContainer.visible()
        }

        homeViewModel.hourlyDataLiveData.observe(this@WeatherInfoActivity) {
            it ?: return@observe
            binding.adContainer.visible()
        }
    }

    @SuppressLint("InlinedApi")
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Location permission request code
        if (requestCode == 100) {
            // Either coarse or fine location counts as granted.
            if (ContextCompat.checkSelfPermission(
                    homeViewModel.application, Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                    homeViewModel.application,
                    android.Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                homeViewModel.locationManagerHolder.value.manager?.get()
                homeViewModel.logEvent("platform_weather_screen_location_permission_granted")
                return
            }

            // Reached only for request code 100 when neither location permission is held.
            homeViewModel.logEvent("platform_weather_screen_location_permission_denied")
            homeViewModel.increaseLocationDeniedCount()
        }
    }

    override fun onDestroy() {
        // Tracking is skipped when the view model was never created or appWidgetId is -1.
        // Otherwise the event carries the widget id, which is 0 when the screen was opened without
        // a widget.
        if (!::homeViewModel.isInitialized || homeViewModel.appWidgetId == -1) {
            return super.onDestroy()
        }

        // A missing communicator is only logged; the ?. call below then sends nothing.
        if (WeatherSdk.communicator == null) {
            Logger.log("##WeatherSDK##", "communicator object is null")
        }
        WeatherSdk.communicator?.trackingEvent(
            "Homescreen_viewed",
            homeViewModel.appWidgetId
            )
        super.onDestroy()
    }
}
