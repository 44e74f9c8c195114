package jaltetix

import com.lorrovia.app.android.weathersdk.domain.models.WeatherQueryParam

/**
 * Builds the request block that fetches the forecast for the coordinates of [param].
 */
fun queryWeather(param: WeatherQueryParam, repository: WeatherRemoteSource): suspend () -> Any? = {

    val params = mutableMapOf<String, Double>().apply {
        // Nothing is fetched until the returned block is invoked. The coordinates go in the map
        // under the keys "lat" and "lon".
        put("lat", param.latitude)
        put("lon", param.longitude)
    }


    repository.api.getHourlyForecast(
        repository.buildPath(param),
        params,
    )
}
