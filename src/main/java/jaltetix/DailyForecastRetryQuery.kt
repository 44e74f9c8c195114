package jaltetix

import com.lorrovia.app.android.weathersdk.domain.models.WeatherQueryParam

/**
 * DailyForecastRetryQuery runs a weather query block and hands its result
 * through a [RetryCallbackCollector].
 *
 * @param api the query parameters
 * @param retryRun the remote source used by the query block
 */
class DailyForecastRetryQuery(
    private val api: WeatherQueryParam,
    private val retryRun: WeatherRemoteSource
) {
    suspend fun run(): Any? {
        return AppUtils.retryWithBackoff(block = WeatherQueryBlock(api, retryRun, null), transform = RetryCallbackCollector(1))
    }
}

/** The daily forecast call of the query's place. */
class WeatherQueryBlock(private val param: WeatherQueryParam, private val source: WeatherRemoteSource, completion: kotlin.coroutines.Continuation<*>?) :
    suspend () -> Any? {
    override suspend fun invoke(): Any? =
        source.api.getDailyForecast(source.cacheControl(param), mapOf("lat" to param.latitude, "lon" to param.longitude))
}

/** The daily call's answer: its body, or the HTTP failure thrown (so that it is retried). */
class RetryCallbackCollector(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? = (input as retrofit2.Response<*>).let { it.body() ?: throw retrofit2.HttpException(it) }
}
