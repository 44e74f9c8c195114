/*
 * Wraps one timezone lookup as a suspend lambda. Invoking it calls fetch, which sends the
 * repository's cacheControl result for the query along with its latitude and longitude.
 */
package jaltetix

import com.lorrovia.app.android.weathersdk.domain.models.WeatherQueryParam

internal class FetchWeatherQuery(
    private val queryParam: WeatherQueryParam,
    private val repository: WeatherRemoteSource,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = fetch()

    suspend fun fetch() = repository.api.getTimezoneInfo(
        repository.cacheControl(queryParam),
        mapOf(
            "lat" to queryParam.latitude,
            "lon" to queryParam.longitude,
        )
    )
}
