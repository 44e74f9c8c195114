package jaltetix

import com.lorrovia.app.android.weathersdk.domain.models.TimezoneInfo
import com.lorrovia.app.android.weathersdk.domain.models.WeatherQueryParam
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

/**
 * WeatherLoader's answer of the time-zone API ([WeatherFetcher]): [kind] 0 takes the place's zone, which
 * the screen's times read from `lastLocationName` (SunTimesLoader); 1 its failure. Either way the place's
 * weather loads through [WeatherLoadJob], if the place is still the screen's (an older place's late answer changes nothing).
 */
class WeatherResultCallback(private val viewModel: WeatherViewModel, private val query: WeatherQueryParam, private val kind: Int) : ValueMapper {
    override fun invoke(input: Any?): Any? {
        val place = viewModel.lastLocation
        if (query.latitude != place.latitude || query.longitude != place.longitude) return Unit
        if (kind == 0) viewModel.lastLocationName = (input as TimezoneInfo).timezone
        // The older place's current conditions go, so the days' job (DailyForecastUpdateJob) can't redraw them.
        viewModel.currentWeatherData.value = null
        // Started at once, so its answers' callbacks (WeatherViewModelCallback) take this place as theirs.
        @Suppress("UNCHECKED_CAST")
        viewModel.viewModelScope.launch(start = CoroutineStart.UNDISPATCHED, block = WeatherLoadJob(viewModel, query, null) as suspend CoroutineScope.() -> Unit)
        return Unit
    }
}
