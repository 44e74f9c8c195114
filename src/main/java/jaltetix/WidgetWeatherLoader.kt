package jaltetix

import com.welrovan.android.radarhome.domain.models.WeatherQueryParam
import kotlin.coroutines.cancellation.CancellationException

/** Loads what a weather widget shows for a place; the update worker folds the outcome into its result. */
abstract class WidgetWeatherLoader(val weatherRepository: WeatherRepository) {
    protected abstract suspend fun load(params: WeatherQueryParam): Any

    suspend fun execute(params: WeatherQueryParam): WidgetWeatherResult =
        try {
            WidgetWeatherResult(load(params), null)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            WidgetWeatherResult(null, e)
        }
}

/** The loaded response, or the error that stopped the load. */
class WidgetWeatherResult(val data: Any?, val error: Throwable?) {
    fun fold(onFailure: (Any?) -> Any, onSuccess: (Any?) -> Any): Any =
        if (error != null) onFailure(error) else onSuccess(data)
}
