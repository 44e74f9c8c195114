package jaltetix

/**
 * What a weather condition shows: the background and icon drawables (and the home-screen widget's
 * icon), whether it is the plain sky and whether it is daytime. Filled by
 * WeatherTypeContext.buildWeatherBackground.
 */
class WeatherVisuals {
    @JvmField var background = 0
    @JvmField var icon = 0
    @JvmField var widgetIcon = 0
    @JvmField var plainSky = false
    @JvmField var isDaytime = false
}
