/*
 * Runs the current-weather request for one query from a coroutine, through
 * AppUtils.retryWithBackoff, with CurrentWeatherCall as the block and ErrorCallback(5) as the
 * transform.
 */
package jaltetix

import com.lorrovia.app.android.weathersdk.domain.models.WeatherQueryParam
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

public class CurrentWeatherQueryTask(
    private val provider: WeatherQueryHandler,
    private val param: WeatherQueryParam,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Any? {
    /**
     * The scope argument is not used.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = fetchWeatherQuery()

    public suspend fun fetchWeatherQuery(): Any? {
        // Throws ClassCastException if the provider's repository is not a WeatherRemoteSource.
        val repositoryImpl = provider.repository as WeatherRemoteSource
        return AppUtils.retryWithBackoff(block = CurrentWeatherCall(param, repositoryImpl, null), transform = ErrorCallback(5))
    }
}
