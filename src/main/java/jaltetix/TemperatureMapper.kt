/*
 * Turns one hourly forecast entry into a widget row. The forecast time, in epoch seconds, becomes
 * a Date and an hour label. The API temperature is taken as Fahrenheit and handed on twice,
 * converted to Celsius and unchanged, together with [tempUnit], which picks the one shown.
 */
package jaltetix

import com.welrovan.android.radarhome.domain.models.HourlyInfo
import com.welrovan.android.radarhome.presentation.models.HourlyForecastWidgetItem
import com.welrovan.android.radarhome.presentation.models.TempUnit
import com.welrovan.android.radarhome.presentation.models.Temperature
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Maps an hourly forecast entry (API temperatures in Fahrenheit) to a widget's hourly item shown in [tempUnit]. */
class TemperatureMapper(val tempUnit: TempUnit, val kind: Int) : (Any?) -> Any {
    override fun invoke(item: Any?): Any {
        val info = item as HourlyInfo
        // Seconds to milliseconds: 1,700,000,000 becomes 1,700,000,000,000.
        val date = Date(info.timeOfForecast * 1000)
        val fahrenheit = Temperature(info.main.temperature, TempUnit.UNIT_IMPERIAL)
        return HourlyForecastWidgetItem(
            date,
            SimpleDateFormat("h aa", Locale.getDefault()).format(date),
            fahrenheit.toCelsius(),
            fahrenheit,
            info.weatherList.firstOrNull()?.let { WeatherIconMapper2.getIconResource(it.icon) },
            false,
            tempUnit
        )
    }
}
