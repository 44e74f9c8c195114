package jaltetix

import com.lorrovia.app.android.weathersdk.domain.models.CurrentWeatherData
import com.lorrovia.app.android.weathersdk.domain.models.DailyWeatherData
import com.lorrovia.app.android.weathersdk.domain.models.HourlyWeatherData
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/*
 * The weather screen's jobs that WeatherViewModelCallback starts on each answer of WeatherLoadJob's use cases,
 * written from their callers: they turn the answer into the screen's rows, publish and cache them.
 */

/** The current conditions' summary ([WeatherViewModel.loadCurrentWeather]), with today's low and high when the days are in. */
class CurrentWeatherUpdateJob(private val data: CurrentWeatherData, private val viewModel: WeatherViewModel, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = update(viewModel.dailyLiveData.value)

    suspend fun update(daily: List<DailyForecastData>?) {
        viewModel.isCelsiusTemp.postValue(viewModel.unitSystem == UnitSystem.UNIT_METRIC)
        val weather = viewModel.loadCurrentWeather(data, daily)
        viewModel.weatherLiveData.postValue(weather)
        weather?.let { viewModel.addToCache("current_weather_data", it) }
    }
}

/** The days' rows (WeatherViewModelCallback's default case); the current summary takes today's low and high from them. */
class DailyForecastUpdateJob(private val data: DailyWeatherData, private val viewModel: WeatherViewModel, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val days = data.list.map { WeatherViewModelCallback(viewModel, 17).invoke(it) as DailyForecastData }
        viewModel.dailyLiveData.postValue(days)
        if (days.isNotEmpty()) viewModel.addToCache("daily_weather_data", days)
        (viewModel.currentWeatherData.value as? CurrentWeatherData)?.let { CurrentWeatherUpdateJob(it, viewModel, null).update(days) }
    }
}

/** The next hours' rows ([loadHourlyWeather]). */
class HourlyForecastUpdateJob(private val data: HourlyWeatherData, private val viewModel: WeatherViewModel, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadHourlyWeather(data)
}

/** The air quality meter from the index WeatherViewModelCallback kept ([WeatherViewModel.lastAccuracy]); its needle sweeps 180 degrees over 0..500. */
class AirQualityUpdateJob(private val viewModel: WeatherViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val aqi = viewModel.lastAccuracy ?: return
        val data = AirQualityData(aqi, aqi.coerceIn(0, 500) * 180f / 500)
        viewModel.airQualityLiveData.postValue(data)
        viewModel.addToCache("air_quality_data", data)
    }
}

/** A stale (cached) answer while online: the place is looked up again ([delayedReloadCoroutine]). */
class StaleDataRefreshJob(private val viewModel: WeatherViewModel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = delayedReloadCoroutine(viewModel)
}

/** A daily row's extra attribute (its humidity): label and value. */
class ResolvedIcon(val label: String, val value: String)

/** The current conditions could not be loaded (WeatherViewModelCallback case 13). */
class FailureState

/** The hourly rows as [loadHourlyWeather] caches them. */
class HourlyCacheItem(val items: List<HourlyForecastData>)
