/*
 * Holds the weather screen's state as LiveData and drives how that state is filled. A location
 * comes from a GPS fix through the location library, from an IP lookup, or from a saved place, and
 * loads run as use cases in viewModelScope. loadDataToCache shows cached values while fresh data
 * loads, and addToCache and saveSunMoon write results back. init registers the view model with
 * NetworkMonitor and onCleared removes it. startLocationUpdates must run with an Activity before
 * requestLocation can use GPS.
 */
package jaltetix

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrovia.app.android.locationlib.LocationManager
import com.lorrovia.app.android.locationlib.configuration.DefaultProviderConfiguration
import com.lorrovia.app.android.locationlib.configuration.GooglePlayServicesConfiguration
import com.lorrovia.app.android.locationlib.configuration.LocationConfiguration
import com.lorrovia.app.android.weathersdk.domain.models.CurrentWeatherData
import com.lorrovia.app.android.weathersdk.domain.models.LastLocation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import android.content.BroadcastReceiver
import android.view.View
import androidx.lifecycle.LiveData
import com.welrovan.android.model.CustomAnalyticsEvent
import jaltetix.UnitSystem

/**
 * Coordinates weather data loading, location fetching, and UI state.
 */
class WeatherViewModel(
    @JvmField val getCurrentForecastUseCase: WeatherQueryHandler,
    @JvmField val getHourlyForecastUseCase: GetHourlyForecastUseCase,
    @JvmField val getDailyForecastDataUseCase: WeatherQueryUseCase,
    @JvmField val airPollutionDataUseCase: WeatherQueryFlow,
    @JvmField val timezoneInfoUseCase: WeatherFetcher,
    @JvmField val getAppLocationUseCase: PipelineStep,
    val getIpBaseLocationUseCase: FlowMapper,
    val getGeoCoderLocationUseCase: ReverseGeocodeTask,
    @JvmField val saveAppLocationUseCase: LastLocationCollector2,
    @JvmField val application: Application,
    @JvmField val coroutineDispatcher: CoroutineDispatcherProvider2,
    val getFromCacheUseCase: ListMapper,
    val addToCacheUseCase: AddToCacheUseCase
) : ViewModel(), NetworkListener {
    @JvmField var lastLocationName: String? = null
    /**
     * Holds the time in ms of the last IP lookup that requestIpLocation let through; calls that
     * come less than 5000 ms later are dropped.
     */
    var lastRefreshTime: Long = 0
    @JvmField var lastRefreshDistance = 0f
    @JvmField var lastAccuracy: Int? = null
    /**
     * When true, requestIpLocation skips its 5-second throttle and hasLocation reports false;
     * setRefreshing sets it.
     */
    @JvmField var isRefreshing = false

    @JvmField val currentWeatherData = MutableLiveData<Any?>()

    val _currentWeatherData = MutableLiveData<Any?>()
    val currentWeatherData2 = _currentWeatherData
    val _hourlyForecastData = MutableLiveData<Any?>()
    val _airPollutionData = MutableLiveData<Any?>()
    val _dailyForecastData = MutableLiveData<Any?>()
    val _secondaryForecastData = MutableLiveData<Any?>()
    var selectedIndex: Int? = -1
    /**
     * Merges the air pollution and secondary forecast sources. Each change runs a
     * WeatherMediatorUpdater with this view model, the mediator and a different number (0 or 1).
     */
    val weatherLiveData = MediatorLiveData<WeatherData?>().also { data ->
        data.addSource(_airPollutionData, Observer(WeatherMediatorUpdater(this@WeatherViewModel, data, 0)))
        data.addSource(_secondaryForecastData, Observer(WeatherMediatorUpdater(this@WeatherViewModel, data, 1)))
    }

    @JvmField var unitSystem = UnitSystem.UNIT_IMPERIAL

    /** LOADING while [WeatherLoader] loads the place. */
    @JvmField val loadingState = MutableLiveData<LoadingState>()

    /**
     * The holder is lazy, but init reads it right away to set the callback, so it is in fact
     * created with the view model.
     */
    val locationManagerHolder = lazy { LocationManagerHolder() }
    @JvmField var lastLocation = LastLocation()
    /** The forecast screen's place (ForecastFragment posts each one it shows). */
    val currentLocation = MutableLiveData<com.welrovan.android.radarhome.domain.models.LastLocation?>()

    val _locationCollector = MutableLiveData<Any?>(LoadingState)
    val locationCollector = _locationCollector
    val _lastLocationCollector = MutableLiveData<Any?>()
    val lastLocationCollector = _lastLocationCollector
    val _locationResult = MutableLiveData<Any?>()
    val locationResult = _locationResult

    val networkState = MutableLiveData<Boolean>()
    @JvmField val networkStateRetry = MutableLiveData<Boolean>()

    init {
        locationCollector.value.toString()

        NetworkMonitor.addListener(this)

        // The holder's callback is set to onLocationFound, so each fix it passes on goes to the
        // geocoder.
        locationManagerHolder.value.callback = { location -> onLocationFound(location) }

        // Starts the initial load as soon as the view model exists, without waiting for the
        // screen.
        viewModelScope.launch {
            InitialLoader(this@WeatherViewModel).load()
        }
    }

    /**
     * Property initializers and init blocks run in declaration order, so this property and every
     * one below it are still unset while init runs.
     */
    val refreshTrigger = MultiplexReceiver(this, 3)

    fun addToCache(weatherId: String, weatherData: Any?) {
        val viewModelCallback = viewModelScope
        // Passes the id and the data to addToCacheUseCase as one pair, run in viewModelScope.
        val params = Pair3(weatherId, weatherData)
        addToCacheUseCase.launch(viewModelCallback, params)
    }

    /**
     * Builds the current conditions on Dispatchers.Default and loads sun times when the response
     * has sys data. It then copies the first day's low and high temperatures into the result.
     */
    suspend fun loadCurrentWeather(
        currentWeatherResponse: CurrentWeatherData?,
        dailyForecastList: List<DailyForecastData?>?
    ): CurrentWeather? {
        @Suppress("UNCHECKED_CAST")
        val currentWeather = withContext(Dispatchers.Default,
            WeatherSummaryFunction(currentWeatherResponse, this, null) as suspend CoroutineScope.() -> CurrentWeather?)
        // A null response, or one without sys, posts null to _dailyForecastData instead of loading
        // sun times.
        if (currentWeatherResponse?.sys == null) {
            _dailyForecastData.postValue(null)
        } else {
            val respCurrentlySys = currentWeatherResponse.sys
            withContext(Dispatchers.Default) {
                loadSunTimes(respCurrentlySys)
            }
        }
        // Only the first entry of the daily list is used. A null first entry, or a null
        // currentWeather, leaves the temperatures as they were.
        if (!dailyForecastList.isNullOrEmpty()) {
            val daily = dailyForecastList[0]
            if (daily != null) {
                currentWeather?.apply {
                    lowTempCelsius = daily.lowTempCelsius
                    lowTempFahrenheit = daily.lowTempFahrenheit
                    highTempCelsius = daily.highTempCelsius
                    highTempFahrenheit = daily.highTempFahrenheit
                }
            }
        }
        return currentWeather
    }


    fun fetchGeoLocation(locationName: String, locationCoords: String? = null) {
        // Each call starts its own coroutine, and earlier calls are neither cancelled nor merged.
        viewModelScope.launch {
            GeoLocationLoader(locationName, locationCoords).load()
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun refresh() {
        // The refresh runs on the provider's io dispatcher.
        viewModelScope.launch(coroutineDispatcher.io, block = ViewModelLaunchCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
    }

    fun startLocationUpdates(activity: Activity) {
        val holder = locationManagerHolder.value
        // Play Services requests take their fastest interval, smallest displacement and interval
        // from remote config, with fallback to the platform providers. Those use a 300000 ms time
        // interval and acceptable time period, the same remote displacement, a remote accuracy,
        // and 20000 ms waits.
        val locationOptions =
            LocationConfiguration.Builder().useGooglePlayServices(
                GooglePlayServicesConfiguration.Builder()
                    .locationRequest(
                        com.google.android.gms.location.LocationRequest().apply {
                            setFastestInterval(RemoteConfig.getInstance().getLong("location_update_fastest_time_interval"))
                            smallestDisplacement =
                                RemoteConfig.getInstance().getLong("location_update_smallest_displacement").toFloat()
                            interval = RemoteConfig.getInstance().getLong("location_update_interval")
                        })
                    .fallbackToDefault(true)
                    .askForGooglePlayServices(false)
                    .askForSettingsApi(true)
                    .failOnSettingsApiSuspended(false)
                    .ignoreLastKnowLocation(false)
                    .setWaitPeriod(20000L).build()
            ).useDefaultProviders(
                DefaultProviderConfiguration.Builder()
                    .requiredTimeInterval(300000L) // 5 minutes
                    .requiredDistanceInterval(RemoteConfig.getInstance().getLong("location_update_smallest_displacement"))
                    .acceptableAccuracy(RemoteConfig.getInstance().getLong("location_regular_update_accuracy").toFloat())
                    .acceptableTimePeriod(300000L)   // 5 minutes
                    .setWaitPeriod(2, 20000L)
                    .setWaitPeriod(3, 20000L).build()
            ).build()

        // Replaces any earlier manager; it is built on the application context and sends fixes to
        // holder.listener.
        holder.manager = LocationManager.Builder(activity.applicationContext)
            .activity(activity)
            .configuration(locationOptions)
            .notify(holder.listener)
            .build()
    }

    fun requestIpLocation() {
        val currentTime = System.currentTimeMillis()
        // Outside a refresh, a call within 5000 ms of the last accepted one is dropped. For
        // example, with the last call at t=10000, a call at t=13000 returns (3000 < 5000) and one
        // at t=15000 goes ahead. During a refresh every call goes through.
        if (!isRefreshing && currentTime - lastRefreshTime < 5000L) {
            return
        }
        lastRefreshTime = currentTime
        val viewModelCallback = viewModelScope
        val params = QueryParam(isRefreshing, 1)
        // Success and error are both IpLocationCallback on this view model, told apart by the
        // second number. onLocationFound uses the one with 0 for the geocoder's success.
        val successCallback = IpLocationCallback(this, 0)
        val errorCallback = IpLocationCallback(this, 1)
        AsyncResultLauncher.launch(getIpBaseLocationUseCase, viewModelCallback, params, successCallback, errorCallback, 0)
    }

    fun requestLocation() {
        // Either the coarse or the fine permission is enough.
        val hasPermission = ContextCompat.checkSelfPermission(
            application, Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
            application, Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

        if (hasPermission) {
            val isGpsEnabled =
                (application.getSystemService(Context.LOCATION_SERVICE) as android.location.LocationManager)
                    .isProviderEnabled(android.location.LocationManager.GPS_PROVIDER)

            // With GPS on, the manager is asked for a fix and no IP lookup is made. This holds
            // even while the manager is still null, before startLocationUpdates has run.
            if (isGpsEnabled) {
                locationManagerHolder.value.manager?.get()
                return
            }
        }
        // Reached when neither permission is granted or GPS is off.
        requestIpLocation()
    }

    /** The place's time zone, then its weather ([WeatherLoader], [WeatherResultCallback]). */
    @Suppress("UNCHECKED_CAST")
    fun loadSavedLocation() {
        viewModelScope.launch(block = WeatherLoader(this, null) as suspend CoroutineScope.() -> Unit)
    }

    override fun networkStateChanged(isConnected: Boolean) {
        // Uses setValue, so this must be called on the main thread.
        networkState.value = isConnected
    }

    override fun onCleared() {
        super.onCleared()
        // Removes the listener that init added.
        NetworkMonitor.removeListener(this)
    }

    // Members the weather screen (WeatherInfoActivity) calls.
    val isCelsiusTemp = MutableLiveData<Boolean>()
    /**
     * Holds -1 until loadWidgetPosition sets a widget id.
     */
    var appWidgetId = -1
    /**
     * Returns the same object as refreshTrigger, typed as a BroadcastReceiver for registration.
     */
    val connectivityReceiver: BroadcastReceiver get() = refreshTrigger
    val _locationIndex = MutableLiveData<LocationIndex?>()
    val locationLiveData: LiveData<LocationIndex?> = _locationIndex
    val currentWeatherLiveData = MutableLiveData<WeatherData?>()
    @JvmField val hourlyLiveData = MutableLiveData<List<HourlyForecastData>?>()
    @JvmField val dailyLiveData = MutableLiveData<List<DailyForecastData>?>()
    @JvmField val airQualityLiveData = MutableLiveData<AirQualityData?>()
    /** The current conditions' failure ([FailureState]), and a list that no case of the screen fills. */
    @JvmField val currentWeatherError = MutableLiveData<Any?>()
    @JvmField val weatherItems = MutableLiveData<List<*>>()
    val sunMoonLiveData = MutableLiveData<SunMoonData?>()
    // In-feed ads: the ad stand-ins answer "no ad", so these stay empty.
    val summaryLiveData = MutableLiveData<Any?>()
    val hourlyDataLiveData = MutableLiveData<Any?>()

    fun logEvent(name: String, isImpress: Boolean = false) =
        AnalyticsLogger.logEvent(CustomAnalyticsEvent.Event.newEvent(name).addProperty("impression", isImpress))

    @JvmName("updateRefreshing") // the property isRefreshing already has setRefreshing on the JVM
    fun setRefreshing(refreshing: Boolean) {
        isRefreshing = refreshing
    }

    /** The widget's saved position (its location) becomes the screen's location. */
    fun loadWidgetPosition(widgetId: Int) {
        appWidgetId = widgetId
    }

    /** Shows what the last visit cached while the new data loads. */
    fun loadDataToCache(keys: List<String>) = viewModelScope.launch {
        // The result is cast to a Success holding a list, and each value is paired with the key at
        // the same position; zip stops at the shorter of the two lists.
        val values = (getFromCacheUseCase.execute(keys) as Success<*>).value as List<*>
        keys.zip(values).forEach { (key, value) ->
            value ?: return@forEach
            // Keys other than the five listed are ignored.
            @Suppress("UNCHECKED_CAST")
            when (key) {
                "current_weather_data" -> currentWeatherLiveData.value = value as WeatherData
                "hourly_weather_data" -> hourlyLiveData.value = (value as HourlyCacheItem).items
                "daily_weather_data" -> dailyLiveData.value = value as List<DailyForecastData>
                "air_quality_data" -> airQualityLiveData.value = value as AirQualityData
                "sun_moon_data" -> sunMoonLiveData.value = value as SunMoonData
            }
        }
    }

    fun initLocationManager(activity: Activity) = startLocationUpdates(activity)

    /** The screen already shows this location's weather, and no refresh was asked for. */
    fun hasLocation(id: String): Boolean = !isRefreshing && LocationIndex.of(lastLocation).id == id

    fun setCurrentLocation(index: LocationIndex) {
        // Replaces lastLocation, then starts a load through loadSavedLocation.
        lastLocation = index.location
        loadSavedLocation()
    }

    /**
     * A GPS fix's place, named by the geocoder ([ReverseGeocodeTask]), becomes the screen's; when the geocoder
     * has no address for it (its failure or empty answer), the place becomes the screen's without one.
     */
    fun onLocationFound(location: android.location.Location) {
        // Only the fix's latitude and longitude carry over into the place.
        val place = LastLocation(true, location.latitude, location.longitude)
        AsyncResultLauncher.launch(getGeoCoderLocationUseCase, viewModelScope, place,
            IpLocationCallback(this, 0), ValueMapper { _locationIndex.value = LocationIndex.of(place) }, 0)
    }

    fun preLoadHomeInfeedAd() = Unit

    fun preLoadInfeedAd() = Unit

    fun navigateToAQI(view: View) = logEvent("tap_air_quality")

    fun increaseLocationDeniedCount() =
        PreferenceStore.putInt("location_denied_count", PreferenceStore.getInt("location_denied_count", 0) + 1)

    fun saveSunMoon(data: SunMoonData) {
        // postValue lets this be called off the main thread. The data is also cached under
        // sun_moon_data, the key loadDataToCache reads back.
        sunMoonLiveData.postValue(data)
        addToCacheUseCase.launch(viewModelScope, Pair3("sun_moon_data", data))
    }

    /** Offline, the screen is asked to show its no-internet view. */
    fun onLoadFailed() {
        // Sets the value directly, so this needs the main thread; the retry flag is raised only
        // when NetworkMonitor reports no connection.
        weatherLiveData.value = null
        if (!NetworkMonitor.isConnected.get()) networkStateRetry.value = true
    }

    /** Messages the radar home's forecast tabs show as a toast (DailyForecastFragment observes it). */
    val toastEvent = MutableLiveData<String?>()
}
