/*
 * Builds hourly forecast items from one HourlyWeatherData on the repository's IO dispatcher and
 * posts them, wrapped in SuccessResult, to forecastState. The job can be called through run or
 * invoked as a suspend function of a CoroutineScope.
 */
package jaltetix

import com.welrovan.android.radarhome.domain.models.HourlyWeatherData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class HourlyWeatherLiveDataJob(
    private val hourlyData: HourlyWeatherData,
    private val repository: HourlyForecastViewModel
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored, so invoking the job is the same as calling run.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // postValue is called only after withContext returns, so the value posted is the finished
        // item list and never a partial one.
        repository.forecastState.postValue(
            SuccessResult(
                withContext(repository.dispatcher.ioDispatcher) {
                    repository.buildHourlyItems(hourlyData)
                }
            )
        )
    }
}
