/*
 * Holds one hourly forecast entry that Moshi reads from JSON, renaming some keys to clearer
 * property names.
 */
package com.welrovan.android.radarhome.domain.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * The JSON key "dt" fills timeOfForecast and "weather" fills weatherList, which falls back to an
 * empty list when the key is absent.
 */
@Keep
@JsonClass(generateAdapter = true)
data class HourlyInfo(
    @Json(name = "clouds") val clouds: Clouds,
    @Json(name = "dt")  val timeOfForecast: Long,
    @Json(name = "main")val main: HourlyMainData,
    @Json(name = "pop") val pop: Double?,
    @Json(name = "rain") val rain: Rain?,
    @Json(name = "sys") val sys: Sys?,
    @Json(name = "visibility") val visibility: Long?,
    @Json(name = "weather") val weatherList: List<Weather> = emptyList(),
    @Json(name = "wind") val wind: Wind?,

    )
