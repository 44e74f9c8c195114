/*
 * Holds the main current-weather numbers parsed from JSON: four temperature readings as Doubles,
 * plus humidity and pressure as Ints, all required.
 */
package com.lorrovia.app.android.weathersdk.domain.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class CurrentMainInfo(
    @Json(name = "feels_like") val feelsLike: Double, // Perceived temperature
    @Json(name = "humidity") val humidity: Int, // Humidity
    @Json(name = "pressure") val pressure: Int, // Atmospheric pressure
    @Json(name = "temp") val temperature: Double, // Current temperature
    @Json(name = "temp_max") val tempMax: Double, // Maximum temperature
    @Json(name = "temp_min") val tempMin: Double // Minimum temperature
)
