/*
 * Holds one day's forecast entry, with @Json mapping each wire key to a property whose name may
 * differ, such as deg to degree, dt to timeOfForecast, speed to windSpeed and weather to
 * weatherList.
 */
package com.lorrovia.app.android.weathersdk.domain.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@Keep
@JsonClass(generateAdapter = true)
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
    val humidity: Int,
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
    val rain:Double?,
    @Json(name = "snow")
    val snow:Double?,
    @Json(name = "weather")
    val weatherList: List<Weather>
)
