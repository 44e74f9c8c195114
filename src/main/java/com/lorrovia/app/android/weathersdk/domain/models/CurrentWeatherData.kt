/*
 * Holds one current-weather JSON response as a Moshi-mapped data class. Every property is non-null
 * and has no default, so its adapter needs all twelve keys. The property timeOfForecast is read
 * from the JSON key dt.
 */
package com.lorrovia.app.android.weathersdk.domain.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class CurrentWeatherData(
    @Json(name = "base") val base: String,
    @Json(name = "clouds") val clouds: Clouds,
    @Json(name = "cod") val cod: Int,
    @Json(name = "coord") val coord: Coordinates,
    @Json(name = "dt") val timeOfForecast: Long,
    @Json(name = "id") val id: Int,
    @Json(name = "main") val main: CurrentMainInfo,
    @Json(name = "name") val name: String,
    @Json(name = "sys") val sys: CurrentlySys,
    @Json(name = "timezone") val timezone: Int,
    @Json(name = "weather") val weather: List<Weather>,
    @Json(name = "wind") val wind: Wind
)
