package jaltetix

import com.lorrovia.app.android.weathersdk.domain.models.WeatherQueryParam
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/** [WeatherQueryUseCase]'s task: the daily forecast of the query's place. */
class DailyForecastQueryTask(private val useCase: WeatherQueryUseCase, private val param: WeatherQueryParam, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = queryWeather(useCase, param)
}

/**
 * Runs the query on the IO dispatcher and suspends until it is done. The
 * cast fails for any other repository type.
 */
private suspend fun queryWeather(
    useCase: WeatherQueryUseCase, param: WeatherQueryParam
): Any? {
    val repo = useCase.weatherRepository as WeatherRemoteSource
    return withContext(Dispatchers.IO) {
        DailyForecastRetryQuery(param, repo).run()
    }
}
