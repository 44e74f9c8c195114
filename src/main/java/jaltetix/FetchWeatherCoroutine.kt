/*
 * Wraps one air-pollution request as a suspend function object that calls getAirPollution with the
 * query's cache-control value and a lat/lon map.
 */
package jaltetix

import com.lorrovia.app.android.weathersdk.domain.models.WeatherQueryParam

class FetchWeatherCoroutine(
    private val queryParam: WeatherQueryParam,
    private val remoteSource: WeatherRemoteSource,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend () -> Any? {
    override suspend operator fun invoke(): Any =
        remoteSource.api.getAirPollution(
            remoteSource.cacheControl(queryParam),
            mapOf("lat" to queryParam.latitude, "lon" to queryParam.longitude)
        )
}
