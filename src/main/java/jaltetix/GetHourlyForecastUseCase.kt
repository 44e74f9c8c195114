package jaltetix

import com.lorrovia.app.android.weathersdk.domain.models.WeatherQueryParam

/**
 * Builds the request block that fetches the forecast for the coordinates of [param].
 */
fun queryHourlyWeather(param: WeatherQueryParam, repository: WeatherRemoteSource): suspend () -> Any? = {

    val params = mutableMapOf<String, Double>().apply {
        // Nothing is fetched until the returned block is invoked. The coordinates go in the map
        // under the keys "lat" and "lon".
        put("lat", param.latitude)
        put("lon", param.longitude)
    }


    repository.api.getHourlyForecast(
        repository.cacheControl(param),
        params,
    )
}

/** The view model's hourly forecast use case (declared nowhere): [queryHourlyWeather] with up to three attempts (declared nowhere: written from the view model's constructor). */
class GetHourlyForecastUseCase(val repository: TouchMarker) : AsyncResultLauncher() {
    override suspend fun execute(obj: Any?): Any? =
        AppUtils.retryWithBackoff(block = queryHourlyWeather(obj as WeatherQueryParam, repository as WeatherRemoteSource), transform = ErrorCallback(6))
}
