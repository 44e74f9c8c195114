/*
 * Loads the hourly forecast for one temperature unit on the view model's background dispatcher.
 * When the load returns a non-null result, it stores that result as a SuccessResult in
 * forecastState.
 */
package jaltetix

import com.welrovan.android.radarhome.presentation.models.TempUnit
import kotlinx.coroutines.withContext

class TempUnitForecastCollector(
    private val viewModel: HourlyForecastViewModel,
    private val tempUnit: TempUnit
) {
    suspend fun collect() {
        withContext(viewModel.dispatcher.backgroundDispatcher) {
            HourlyTempUnitSetter(viewModel, tempUnit).load()
        }?.let {
            // This runs after withContext returns, back on the caller's dispatcher, and a null
            // result leaves forecastState unchanged.
            viewModel.forecastState.value = SuccessResult(it)
        }
    }
}
