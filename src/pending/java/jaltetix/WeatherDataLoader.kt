/*
 * Loads daily and current weather at the same time in the given scope and returns the daily data
 * as a success, with the current humidity patched in. Both requests start before either is
 * awaited, so they run in parallel. A current response without data only skips the patch, while
 * missing daily data gives an error result with an empty error model.
 */
package jaltetix

import com.welrovan.android.radarhome.domain.models.CurrentWeatherData
import com.welrovan.android.radarhome.domain.models.DailyWeatherData
import com.welrovan.android.radarhome.domain.models.WeatherQueryParam
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class WeatherDataLoader(
    private val useCase: WeatherQueryUseCase2,
    private val queryParam: WeatherQueryParam
) {
    suspend fun load(scope: CoroutineScope): LocationResult2 {
        val dailyDeferred = scope.async { useCase.fetchDailyWeather(queryParam) }
        val currentDeferred =
            scope.async { useCase.fetchCurrentWeather(queryParam) }
        // Awaiting daily first does not hold back the current request, which is already running;
        // an exception from either fetch is rethrown from its await.
        val dailyResponse = dailyDeferred.await()
        val currentResponse = currentDeferred.await()
        // For example, a current humidity of 80 replaces the humidity of daily entry 0, and the
        // other entries keep their own values.
        val humidity =
            (((currentResponse.dataOrNull() as CurrentWeatherData?)?.getMain())?.getHumidity())
        // The current humidity overrides the first daily entry
        if (humidity != null) {
            (((dailyResponse.dataOrNull() as DailyWeatherData?)?.getList())?.get(0))?.setHumidity(
                humidity
            )
        }
        val data = dailyResponse.dataOrNull() as DailyWeatherData?
        if(data != null) {
            return LocationResult2.Success(data)
        }else{
            return LocationResult2.ErrorResult(ErrorInfo(ErrorModel()))
        }
    }
}
