package jaltetix

import com.lorrovia.app.android.weathersdk.domain.models.WeatherQueryParam

/**
 * Fetches weather data for [queryParam] using this flow's repository.
 */
suspend inline fun WeatherQueryFlow.fetchWeather(
    queryParam: WeatherQueryParam
): Any? {
    // The cast throws unless the repository is a WeatherRepositoryImpl.
    return AppUtils.runWithRetry(0, FetchWeatherCoroutine(queryParam, this.repository as WeatherRepositoryImpl, null), ErrorCallback(4), 3)
}
