package jaltetix

import com.lorrovia.app.android.weathersdk.domain.models.LastLocation

/** The weather screen's names for the forecast rows and the current conditions. */
typealias DailyForecastData = DailyWeatherSummaryItem
typealias HourlyForecastData = HourlyForecast2
typealias CurrentWeather = WeatherData

/** Air quality index (1..500 scale) and the needle angle of the meter. */
data class AirQualityData(val aqi: Int, val level: Float)

/** A location the screen shows, keyed by its coordinates. */
data class LocationIndex(val id: String, val location: LastLocation) {
    companion object {
        fun of(location: LastLocation) = LocationIndex("${location.latitude},${location.longitude}", location)
    }
}
