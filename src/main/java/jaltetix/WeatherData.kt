package jaltetix

/** The weather screen's current conditions, in both units; [unit] picks the one shown. */
data class WeatherData(
    val style: WeatherStyle,
    val tempMetric: Temperature2,
    val tempImperial: Temperature2,
    val summary: String,
    val date: String,
    val lastUpdated: String,
    val humidityMetric: String,
    val humidityImperial: String,
    val pressure: String,
    val cloudCover: String,
    val windMetric: String,
    val windImperial: String,
    val unit: Temperature,
) {
    var lowTempCelsius: Temperature2? = null
    var lowTempFahrenheit: Temperature2? = null
    var highTempCelsius: Temperature2? = null
    var highTempFahrenheit: Temperature2? = null
    val highDeltaMetric: Temperature2? get() = highTempCelsius
    val highDeltaImperial: Temperature2? get() = highTempFahrenheit
    val lowDeltaMetric: Temperature2? get() = lowTempCelsius
    val lowDeltaImperial: Temperature2? get() = lowTempFahrenheit
}

/** Day or night look of the weather card, with its icons. */
data class WeatherStyle(val iconRes: Int, val statusIconRes: Int, val isDay: Boolean, val isNight: Boolean)
