/*
 * Fetches current weather for a query's coordinates: CurrentWeatherCall wraps a query and a remote
 * source as a suspend function, and its invoke hands both to queryWeather, which builds the query
 * map and calls the source's API.
 */
package jaltetix

import com.lorrovia.app.android.weathersdk.domain.models.WeatherQueryParam
import java.util.LinkedHashMap
import kotlin.coroutines.Continuation

/** [WeatherQueryHandler]'s call: the current weather of the query's place. */
class CurrentWeatherCall(private val param: WeatherQueryParam, private val service: WeatherRemoteSource, completion: Continuation<*>?) :
    suspend () -> Any? {
    override suspend fun invoke(): Any? = queryWeather(param, service)
}

suspend fun queryWeather(param: WeatherQueryParam, service: WeatherRemoteSource): Any? {
    // LinkedHashMap keeps lat ahead of lon when the map is iterated.
    val query = LinkedHashMap<String, Double>()
    query["lat"] = param.latitude
    query["lon"] = param.longitude
    return service.api.getCurrentWeather(service.cacheControl(param), query)
}
