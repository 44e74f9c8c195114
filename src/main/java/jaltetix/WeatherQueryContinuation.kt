package jaltetix

import com.lorrovia.app.android.weathersdk.domain.models.WeatherQueryParam
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** [WeatherQueryFlow]'s task: the air pollution of the query's place. */
class WeatherQueryContinuation(private val flow: WeatherQueryFlow, private val param: WeatherQueryParam, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = flow.fetchWeather(param)
}

/**
 * Fetches weather data for [queryParam] using this flow's repository.
 */
suspend inline fun WeatherQueryFlow.fetchWeather(
    queryParam: WeatherQueryParam
): Any? {
    // The cast throws unless the repository is a WeatherRemoteSource.
    return AppUtils.retryWithBackoff(block = FetchWeatherCoroutine(queryParam, this.owner as WeatherRemoteSource, null), transform = ErrorCallback(4))
}
