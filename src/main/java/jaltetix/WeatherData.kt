package jaltetix

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The weather screen's current conditions, in both units, as WeatherSummaryFunction fills them: the "humidity" pair
 * holds the feels-like temperature in each unit, "pressure" the humidity (shown with "%"); [tempUnit] picks the one shown.
 */
data class WeatherData(
    val background: WeatherVisuals,
    val tempMetric: Temperature2,
    val tempImperial: Temperature2,
    val summary: String,
    val lastUpdated: String,
    val windImperial: String,
    val windMetric: String,
    val pressure: String,
    val cloudCover: String,
    val humidityImperial: String,
    val humidityMetric: String,
    val timeOfForecast: Long,
    val tempUnit: UnitSystem,
    val address: String,
) {
    var lowTempCelsius: Temperature2? = null
    var lowTempFahrenheit: Temperature2? = null
    var highTempCelsius: Temperature2? = null
    var highTempFahrenheit: Temperature2? = null
    val highDeltaMetric: Temperature2? get() = highTempCelsius
    val highDeltaImperial: Temperature2? get() = highTempFahrenheit
    val lowDeltaMetric: Temperature2? get() = lowTempCelsius
    val lowDeltaImperial: Temperature2? get() = lowTempFahrenheit
    val style get() = WeatherStyle(background.icon, background.widgetIcon, background.isDaytime, !background.isDaytime)
    val unit get() = if (tempUnit == UnitSystem.UNIT_IMPERIAL) Temperature.F else Temperature.C
    val date: String get() = SimpleDateFormat("EEE, MMM d", Locale.ENGLISH).format(Date(LauncherHelper.toMillis(timeOfForecast)))
}

/** Day or night look of the weather card, with its icons. */
data class WeatherStyle(val iconRes: Int, val statusIconRes: Int, val isDay: Boolean, val isNight: Boolean)
