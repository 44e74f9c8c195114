/*
 * Holds one hourly forecast entry mapped from JSON. "dt" becomes timeOfForecast and "weather"
 * becomes weatherList, and every name is set on both the parameter and the backing field.
 */
package com.lorrovia.app.android.weathersdk.domain.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * clouds, timeOfForecast and main are required; the other properties accept null, and weatherList
 * defaults to an empty list.
 */
@Keep
@JsonClass(generateAdapter = true)
data class HourlyInfo(
    @Json(name = "clouds") @field:Json(name = "clouds")
    val clouds: Clouds,
    @Json(name = "dt") @field:Json(name = "dt")
    val timeOfForecast: Long,
    @Json(name = "main") @field:Json(name = "main")
    val main: HourlyMainData,
    @Json(name = "pop") @field:Json(name = "pop")
    val pop: Double?,
    @Json(name = "rain") @field:Json(name = "rain")
    val rain: Rain?,
    @Json(name = "sys") @field:Json(name = "sys")
    val sys: Sys?,
    @Json(name = "visibility") @field:Json(name = "visibility")
    val visibility: Long?,
    @Json(name = "weather") @field:Json(name = "weather")
    val weatherList: List<Weather> = emptyList(),
    @Json(name = "wind") @field:Json(name = "wind")
    val wind: Wind?,
)
