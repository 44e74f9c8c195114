package jaltetix

import com.lorrovia.app.android.weathersdk.domain.models.WeatherQueryParam
import java.util.LinkedHashMap

suspend fun queryWeather(param: WeatherQueryParam, service: WeatherRemoteSource): Any? {
    // LinkedHashMap keeps insertion order, so lat is always sent before lon.
    val query = LinkedHashMap<String, Double>()
    query["lat"] = param.latitude
    query["lon"] = param.longitude
    return service.api.urlQuery(WeatherRemoteSource.buildQuery(service, param), query)
}
