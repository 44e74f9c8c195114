/*
 * Builds the hourly forecast list off the main thread, caches it under hourly_weather_data when
 * non-empty, and publishes it to hourlyLiveData.
 */
package jaltetix

import com.lorrovia.app.android.weathersdk.domain.models.HourlyWeatherData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun WeatherViewModel.loadHourlyWeather(weatherData: HourlyWeatherData) {
    val hourly = withContext(Dispatchers.Default) {
        @Suppress("UNCHECKED_CAST")
        HourlyForecastCollector(weatherData, this@loadHourlyWeather, null).invokeSuspend(Unit) as List<HourlyForecastData>
    }
    if (hourly.isNotEmpty()) {
        this@loadHourlyWeather.addToCache("hourly_weather_data", HourlyCacheItem(hourly))
    }
    // An empty list is still published; setValue requires the caller's coroutine to be on the main
    // thread.
    hourlyLiveData.setValue(hourly)
}
