package jaltetix

import com.lorrovia.app.android.weathersdk.domain.models.WeatherQueryParam
import kotlin.coroutines.Continuation

/**
 * WeatherQueryCoroutine6 runs a weather query block and delivers its results
 * through a [RetryCallbackCollector] wrapping the given continuation.
 *
 * @param api the query parameters
 * @param retryRun the remote source used by the query block
 * @param param the continuation that receives the results
 */
class WeatherQueryCoroutine6(
    private val api: WeatherQueryParam,
    private val retryRun: WeatherRemoteSource,
    private val param: Continuation<Any?>
) {
    suspend fun run() {
        // Results reach the caller only by resuming the wrapped continuation. This function itself
        // returns nothing.
        executeQuery(0, WeatherQueryBlock(api, retryRun, null), RetryCallbackCollector(param, 1))
    }
}
