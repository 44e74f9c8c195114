package jaltetix

import com.lorrovia.app.android.weathersdk.domain.models.CurrentWeatherData
import kotlin.math.roundToInt

object WeatherUiMapper {
    /** The API gives degrees Fahrenheit; metric shows them in Celsius. */
    fun map(data: CurrentWeatherData, units: UnitSystem): WidgetUiState.Weather {
        val fahrenheit = data.main.temperature
        val temp = if (units == UnitSystem.UNIT_IMPERIAL) fahrenheit else (fahrenheit - 32) * 5 / 9
        val status = data.weather.firstOrNull()?.description.orEmpty()
            .split(" ").joinToString(" ") { it.replaceFirstChar(Char::uppercaseChar) }
        // The condition's icon code ("04d": broken clouds) picks its icon, as the forecasts' icons are picked.
        val icon = WeatherIconMapper2.getIconResource(data.weather.firstOrNull()?.icon.orEmpty())
        return WidgetUiState.Weather(temp.roundToInt().toString(), status, icon)
    }
}
