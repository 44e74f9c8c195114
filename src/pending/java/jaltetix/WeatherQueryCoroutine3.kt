package jaltetix

import com.lorrovia.app.android.weathersdk.domain.models.WeatherQueryParam
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.suspendCoroutine

/**
 * Runs the query on the IO dispatcher and suspends until the passed continuation is resumed. The
 * cast fails for any other repository type.
 */
private suspend fun queryWeather(
    useCase: WeatherQueryUseCase, param: WeatherQueryParam
): Any? {
    val repo = useCase.weatherRepository as WeatherRemoteSource
    return suspendCoroutine { continuation ->
        CoroutineScope(Dispatchers.IO).launch {
            weatherQueryCoroutine6(param, repo, continuation)
        }
    }
}
