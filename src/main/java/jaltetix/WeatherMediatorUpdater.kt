package jaltetix

import androidx.lifecycle.MediatorLiveData

/** Republishes the current weather into [data] when air pollution ([source] 0) or the secondary forecast (1) changes. */
class WeatherMediatorUpdater(
    private val viewModel: WeatherViewModel,
    private val data: MediatorLiveData<WeatherData?>,
    private val source: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        (viewModel.currentWeatherData2.value as? WeatherData)?.let { data.value = it }
    }
}
