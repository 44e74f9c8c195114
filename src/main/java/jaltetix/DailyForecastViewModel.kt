/*
 * Loads a location's daily forecast and publishes it as LiveData for the daily forecast screen.
 * updateTimezone runs first: it fetches and stores the timezone, then calls fetchForecast, which
 * runs the hourly use case and, on success, launches loadDailyForecast in viewModelScope.
 * loadDailyForecast posts the loading state, runs the daily use case, and maps each day using the
 * shared timezone, tempUnit and selectedIndex. It then publishes the selected day's item,
 * attributes and sun times, and finally the full list. A failure at any step is logged, and only
 * the daily step posts an ErrorResult.
 */
package jaltetix

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.android.launcher3.R
import com.welrovan.android.radarhome.domain.models.DailyInfo
import com.welrovan.android.radarhome.domain.models.LastLocation
import com.welrovan.android.radarhome.domain.models.WeatherQueryParam
import com.welrovan.android.radarhome.presentation.models.DailyWeatherSummaryItemData
import com.welrovan.android.radarhome.presentation.models.TempUnit
import jaltetix.LauncherHelper.Companion.formatTime
import jaltetix.WeatherMapper.buildDailyAttributes
import kotlinx.coroutines.launch

class DailyForecastViewModel(
    private val context: Application,
    private val getHourlyForecastUseCase: HourlyForecastUseCase,
    private val timezoneInfoUseCase: TimezoneInfoUseCase,
    private val getDailyHumidityWeatherDataUseCase: WeatherQueryUseCase2,
    @JvmField val dispatcher: CoroutineDispatcherProvider
) : AnalyticsLogger2() {

    /**
     * Holds DefaultProvider while a load runs, then SuccessResult with the day list or
     * ErrorResult, and upshootIsRefreshing is derived from it.
     */
    private val weatherState = MutableLiveData<ResultBase>()
    private val selectedDailyData = MutableLiveData<DailyWeatherSummaryItemData>()
    private val selectedDayItems = MutableLiveData<List<DailyWeatherSummaryItemData>>()
    private val forecastsByDay = MutableLiveData<Map<String, List<DailyWeatherSummaryItemData>>>()
    private val dailyDetails = MutableLiveData<Any>()
    internal val sunTimes = MutableLiveData<SunMoonDetails>()
    /**
     * Index of the day to mark as selected on the next load, starting at 0.
     */
    private val selectedIndex = MutableLiveData(0)

    /**
     * Null until updateTimezone succeeds, and passed to both the mapper and formatTime, so a load
     * before that formats with a null timezone.
     */
    @JvmField var timezone: String? = null
    /**
     * Read only when the days are mapped, so a change shows up on the next load.
     */
    @JvmField var tempUnit = TempUnit.UNIT_IMPERIAL
    private val selectedPageState = MutableLiveData<Any>()
    val selectedPage = selectedPageState


    val pageState = MutableLiveData<Any>()
    val page = pageState

    val alertState = MutableLiveData<Any?>()
    private var lastLocation: LastLocation? = null

    // The names DailyForecastFragment reads the states above under: the days (a ResultBase), the selected
    // day's index and item, its hours and attributes, the alert, and loading while the days are.
    val upshootDailyForecastList: LiveData<ResultBase> get() = weatherState
    val upshootNowWeather: MutableLiveData<Int> get() = selectedIndex
    val upshootSelectedPosition: LiveData<DailyWeatherSummaryItemData> get() = selectedDailyData
    val upshootSetupDailySelector: LiveData<List<DailyWeatherSummaryItemData>> get() = selectedDayItems
    val upshootSetupWeatherInfoSelector: LiveData<Any> get() = dailyDetails
    val upshootErrorMessageEvent: LiveData<Any?> get() = alertState
    /**
     * True only while weatherState holds DefaultProvider, that is, from the start of
     * loadDailyForecast until its result is posted.
     */
    val upshootIsRefreshing: LiveData<Boolean> = weatherState.map { it is DefaultProvider }

    /** The next load selects the second day (the tab opened for tomorrow). */
    fun displayTomorrowWeather() {
        selectedIndex.value = 1
    }

    /**
     * Returns the list only after a successful load, and null while loading, after an error, or
     * before any load.
     */
    fun getDailyItems(): List<DailyWeatherSummaryItemData>? {
        return when (val data = weatherState.value) {
            is SuccessResult -> data.data as List<DailyWeatherSummaryItemData>?
            is ErrorResult -> null
            is DefaultProvider -> null
            null -> null
            else -> null
        }
    }

    suspend fun loadDailyForecast(location: LastLocation, isEmu: Boolean) {
        val params = WeatherQueryParam(location.latitude, location.longitude, isEmu)

        // Posted before the network call so that observers can show loading at once.
        weatherState.postValue(DefaultProvider.INSTANCE)

        when (val result = getDailyHumidityWeatherDataUseCase(params)) {
            is FailureResult -> {
                logEvent(
                    "weather_screen_daily_api_failure",
                    result.errorValue.error.errorMessage,
                    "daily_forecast"
                )
                // The error message is only logged, and observers receive a new exception with no
                // detail.
                weatherState.postValue(ErrorResult(KotlinReflectionException()))
            }
            is Success -> {
                // Each day is marked selected when its index equals selectedIndex: with
                // selectedIndex 1 and three days, only items[1] has isSelected true.
                val items = result.data.list.mapIndexed { index, data ->
                    WeatherMapper.toDailySummaryItem(data, null,
                        index == (selectedIndex.value ?: 0),
                        tempUnit,
                        timezone, 1
                    )
                }

                // Falls back to the first day when selectedIndex is past the end; an empty list
                // publishes only the (empty) items.
                val selected = items.firstOrNull { it.isSelected } ?: items.firstOrNull()
                if (selected == null) {
                    weatherState.postValue(SuccessResult(items))
                    return
                }
                selectedDailyData.postValue(selected)

                // Skipped while forecastsByDay has no value; otherwise posts that day's entries,
                // or an empty list when its day key is missing.
                forecastsByDay.value?.let { selectedDayItems.postValue(it[selected.day] ?: ArrayList()) }
                dailyDetails.postValue(buildDailyAttributes(selected.dailyData, tempUnit))
                updateSunTimes(selected.dailyData)
                // The list is posted after the selected day's values.
                weatherState.postValue(SuccessResult(items))
            }
        }
    }




    /**
     * Formats sunrise and sunset with the pattern "h:mm aa" in the stored timezone and uppercases
     * them so the marker reads as AM or PM, for example "6:05 AM".
     */
    private fun updateSunTimes(selected: DailyInfo) {
        sunTimes.postValue(
            SunMoonDetails(
                selected.sunrise,
                selected.sunset,
                formatTime(timezone, "h:mm aa", selected.sunrise).uppercase(),
                formatTime(timezone, "h:mm aa", selected.sunset).uppercase(),
                R.drawable.ic_full_moon,
                timezone,
                selected.timeOfForecast
            )
        )
    }

    /**
     * The forecast is fetched only after the timezone succeeds; on failure the failure is logged
     * and no forecast load starts.
     */
    suspend fun updateTimezone(location: LastLocation, isEmu: Boolean) {
        lastLocation = location
        val param = WeatherQueryParam(location.latitude, location.longitude, isEmu)

        when (val result = timezoneInfoUseCase.fetchTimezoneFromApi(param)) {
            is Success -> {
                timezone = result.data.timezone

                fetchForecast(location, isEmu)
            }
            is FailureResult -> {
                logEvent("weather_timezone_fetch_fail", result.errorValue.error.errorMessage, "daily_forecast")
            }
        }
    }

    /**
     * The hourly result itself is discarded, and success only triggers the daily load. A failure
     * is logged and leaves weatherState unchanged.
     */
    fun fetchForecast(location: LastLocation, isEmu: Boolean) {
        val params = WeatherQueryParam(location.latitude, location.longitude, isEmu)

        executeUseCase(
            getHourlyForecastUseCase,
            params,
            { _ ->
                viewModelScope.launch { loadDailyForecast(location, isEmu) }
            },
            { errorResponse ->
                logEvent("weather_screen_hourly_api_failure", errorResponse.error.errorMessage, "hourly_forecast")
            }
        )
    }




    companion object {
        private const val initialSelection = 0
    }

}
