/*
 * Holds the numeric readings of one hourly forecast's main block; each @field:Json maps a
 * snake_case JSON key to a property, and since none is nullable, HourlyMainDataJsonAdapter
 * requires all nine keys.
 */
package com.welrovan.android.radarhome.domain.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class HourlyMainData(
    @field:Json(name = "feels_like") val feelsLike: Double,
    @field:Json(name = "grnd_level") val groundLevel: Int,
    @field:Json(name = "humidity") val humidity: Int,
    @field:Json(name = "pressure") val pressure: Int,
    @field:Json(name = "sea_level") val seaLevel: Int,
    @field:Json(name = "temp") val temperature: Double,
    @field:Json(name = "temp_kf") val tempKf: Double,
    @field:Json(name = "temp_max") val tempMax: Double,
    @field:Json(name = "temp_min") val tempMin: Double,
)
