/*
 * Backs the radar home weather tab. fetchWeather runs the combined weather request and posts the
 * raw result. publish then shifts the locations, clears loading, and either sets an API failure or
 * launches WeatherTabItemsLoader and posts the share values. The loader reaches the private
 * applyDailyWeather and applyAirPollution steps through the companion. Those steps fill the shared
 * dailyForecasts, aqi and PM2.5 fields using the tempUnit that publish set. Alerts are collected
 * from construction onward.
 */
package jaltetix

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welrovan.android.radarhome.domain.models.AirPollutionData
import com.welrovan.android.radarhome.domain.models.AirPollutionResponse
import com.welrovan.android.radarhome.domain.models.CompleteForecastResponse
import com.welrovan.android.radarhome.domain.models.DailyWeatherData
import com.welrovan.android.radarhome.domain.models.LastLocation
import com.welrovan.android.radarhome.domain.models.WeatherQueryParam
import com.welrovan.android.radarhome.presentation.models.CurrentWeatherSummary
import com.welrovan.android.radarhome.presentation.models.DailyWeatherSummaryItemData
import com.welrovan.android.radarhome.presentation.models.FailureReason
import com.welrovan.android.radarhome.presentation.models.Reason
import com.welrovan.android.radarhome.presentation.models.TempUnit
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RadarWeatherViewModel
constructor(
    private val timezoneInfoUseCase: TimezoneInfoUseCase,
    private val getAppLocationUseCase: GetAppLocationUseCase,
    private val getSavedLocationsUseCase: DelegatingSuspendFunction,
    private val getCombineWeatherDataUseCase: WeatherRepository,
    getGlobalAlertFlowUseCase: GlobalAlertFlowUseCase,
    private val application: Application,
    @JvmField val dispatcher: CoroutineDispatcherProvider,
) : AnalyticsLogger2() {

    // Replaced as a whole by applyDailyWeather, never appended to.
    internal val dailyForecasts = mutableListOf<DailyWeatherSummaryItemData>()
    internal var currentSummary: CurrentWeatherSummary? = null
    private var aqi: Int? = null
    // The PM2.5 value of the first pollution entry, which stays 0 until a response with entries
    // arrives.
    private var airQualityPm25: Float = 0f
    // Imperial until publish reads the chosen unit before each load.
    internal var tempUnit: TempUnit = TempUnit.UNIT_IMPERIAL
    /** The shown place's zone (currentCard keeps it for the sun times). */
    internal var timeZone: String? = null
    private val pollutionItems = ArrayList<AirPollutionData>()

    private val weatherLiveData = MutableLiveData<ResultBase>()
    val weatherData
        get() = weatherLiveData

    internal val alertLiveData = MutableLiveData<ResultBase>()
    val alerts
        get() = alertLiveData


    // Keeps the earlier aqi and PM2.5 values and returns null when the response is missing or has
    // no entries. Otherwise only the first entry is read, and its value is mapped on the IO
    // dispatcher.
    private suspend fun applyAirPollution(air: AirPollutionResponse?): AqiValue? {
        if (air == null || air.list.isEmpty()) return null
        aqi = air.list[0].main.aqi
        airQualityPm25 = air.list[0].components.pm2_5

        return withContext(dispatcher.ioDispatcher) {
            aqiValueOf(airQualityPm25)
        }
    }

    private suspend fun applyDailyWeather(daily: DailyWeatherData?): DailySummary? {
        if (daily == null) return null

        // The forecast's days replace any earlier ones rather than being appended (the first one
        // selected, in the shown unit and the place's zone).
        val dailyList = withContext(dispatcher.defaultDispatcher) {
            daily.list.mapIndexed { index, day -> WeatherMapper.toDailySummaryItem(day, null, index == 0, tempUnit, zoneIdOf(daily.city.timezone), 1) }
        }

        // Clearing happens only after mapping succeeds, so a failure inside withContext leaves the
        // previous days in place.
        dailyForecasts.clear()
        dailyForecasts.addAll(dailyList)
        return DailySummary(dailyList)
    }


    internal val summaryLiveData = MutableLiveData<ResultBase>()

    private val stateHolder = EventQueue()
    val stateHolderRef = stateHolder


    var savedLocation: LastLocation? = null

    var currentLocation: LastLocation = LastLocation()

    var previousLocation: LastLocation = LastLocation()

    var loadingState: LoadingState = LoadingState.IDLE


    // Only a SuccessResult yields a summary, and its data is cast directly to
    // CurrentWeatherSummary. Errors, defaults, other results and an unset value all give null.
    fun extractSummary(): CurrentWeatherSummary? {
        return when (val summary = summaryLiveData.value) {
            null -> null
            is SuccessResult -> summary.data as CurrentWeatherSummary
            is ErrorResult, is DefaultProvider -> null
            else -> null
        }
    }


    val uiState =
        EventQueue()

    // Starts collecting alerts only after every property above is initialized.
    init {
        collectFlow(getGlobalAlertFlowUseCase, Unit) { alert ->
            alertLiveData.postValue(alert)
        }
    }

    fun fetchWeather(location: LastLocation, force: Boolean) {
        location.toString()
        // refresh passes force as true.
        val params = WeatherQueryParam(location.latitude, location.longitude, force)

        getCombineWeatherDataUseCase.launch(
            viewModelScope,
            params,
        ) { result ->
            weatherLiveData.postValue(result)
            // The raw result is posted before publish, so weatherData observers see it even when
            // publish then reports a failure.
            publish(location, result)
        }
    }

    // The radar home tab's feed (RadarHomeFragment): its rows, the share sheet's values, whether a
    // load runs, whether the place is the reported one, the failure shown and the radar frame.
    val weatherItems = MutableLiveData<List<Any?>>()
    val shareItem = MutableLiveData<Bundle?>()
    val isLoading = MutableLiveData(false)
    val alertData = alertLiveData
    val isCurrentLocation = MutableLiveData<Boolean>()
    val failure = MutableLiveData<FailureReason>()
    val animationPosition = MutableLiveData(0)

    /** Loads the shown place again. */
    fun refresh() = fetchWeather(currentLocation, true)

    // postValue lets this run from any thread.
    fun setReason(reason: Reason, showRetry: Boolean) {
        failure.postValue(FailureReason(reason, showRetry))
    }

    private fun publish(location: LastLocation, result: ResultBase) {
        // The old current location must be copied before it is overwritten, or previousLocation
        // would equal the new one.
        previousLocation = currentLocation
        currentLocation = location
        isLoading.postValue(false)
        isCurrentLocation.postValue(location.isCurrentLocation)
        val forecast = (result as? SuccessResult)?.data as? CompleteForecastResponse
        // Any non-success result, or data that isn't a CompleteForecastResponse, sets an API error
        // with retry shown. Loading is already cleared, and no rows or share values are produced.
        if (forecast == null) {
            setReason(Reason.API_ERROR, true)
            return
        }
        // The unit is read before the loader starts, so the rows and the share values use the same
        // unit.
        tempUnit = RadarMainView.tempUnit()
        viewModelScope.launch {
            // The loader runs in viewModelScope, and the share values below are posted without
            // waiting for it.
            WeatherTabItemsLoader(this@RadarWeatherViewModel, WeatherInput(forecast.current, forecast.daily, forecast.hourly, forecast.airQualityResponse)).load()
        }
        shareItem.postValue(shareValues(application, location, forecast, tempUnit))
    }

    companion object {
        private val TAG = RadarWeatherViewModel::class.simpleName

        /** The private steps WeatherTabItemsLoader runs on [viewModel]. */
        suspend fun applyDailyWeather(daily: DailyWeatherData?, viewModel: RadarWeatherViewModel) = viewModel.applyDailyWeather(daily)

        /**
         * Same bridge as applyDailyWeather, for the pollution step.
         */
        suspend fun applyAirPollution(viewModel: RadarWeatherViewModel, air: AirPollutionResponse?) = viewModel.applyAirPollution(air)

        /** The first place of a list (LocationLoader reads it). */
        const val DEFAULT_INDEX = 0
    }

}
