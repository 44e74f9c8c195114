/*
 * Holds one day of a forecast and maps each JSON key named in @Json to a property. Only rain and
 * snow may be absent or null, and humidity is the only mutable property.
 */
package com.welrovan.android.radarhome.domain.models

import com.lorrovia.app.android.weathersdk.domain.models.Temp
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
@Keep
data class DailyInfo(
    @Json(name = "clouds")
    val clouds: Int,
    @Json(name = "deg")
    val degree: Int,
    @Json(name = "dt")
    val timeOfForecast: Long,
    @Json(name = "feels_like")
    val feelsLike: FeelsLike,
    @Json(name = "gust")
    val gust: Double,
    @Json(name = "humidity")
    var humidity: Int,
    @Json(name = "pop")
    val pop: Double,
    @Json(name = "pressure")
    val pressure: Double,
    @Json(name = "speed")
    val windSpeed: Double,
    @Json(name = "sunrise")
    val sunrise: Long,
    @Json(name = "sunset")
    val sunset: Long,
    @Json(name = "temp")
    val temp: Temp,
    @Json(name = "rain")
    val rain: Double?,
    @Json(name = "snow")
    val snow: Double?,
    @Json(name = "weather")
    val weatherList: List<Weather>
)
