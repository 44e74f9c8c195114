package jaltetix

import com.welrovan.android.radarhome.presentation.models.TempUnit
import com.welrovan.android.radarhome.presentation.models.Temperature
import kotlin.math.roundToInt

/**
 * The forecast attributes' texts (written from WeatherMapper, their caller). The weather API answers in
 * imperial units: temperatures in Fahrenheit, wind speeds in mph.
 */
object WeatherFormatter {
    private const val KMPH_PER_MPH = 1.609344

    private val compassPoints = arrayOf("N", "NNE", "NE", "ENE", "E", "ESE", "SE", "SSE", "S", "SSW", "SW", "WSW", "W", "WNW", "NW", "NNW")

    @JvmStatic
    fun formatHumidity(humidity: Int): String = "$humidity %"

    @JvmStatic
    fun formatCloudiness(clouds: Int): String = "$clouds %"

    /** The compass point of a wind direction in degrees (0 is north), one of 16. */
    @JvmStatic
    fun formatWindDirection(degree: Int): String = compassPoints[((degree % 360 + 360) % 360 / 22.5).roundToInt() % 16]

    @JvmStatic
    fun formatWindSpeedMetric(speedMph: Double): String = "${(speedMph * KMPH_PER_MPH).formatDouble()} km/h"

    @JvmStatic
    fun formatWindSpeedImperial(speedMph: Double): String = "${speedMph.formatDouble()} mph"

    /** An API temperature (Fahrenheit). */
    @JvmStatic
    fun toTemperature(value: Double): Temperature = Temperature(value, TempUnit.UNIT_IMPERIAL)
}
