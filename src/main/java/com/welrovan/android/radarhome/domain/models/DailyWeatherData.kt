/*
 * Holds the top-level daily forecast response: city, count, a string code, the per-day DailyInfo
 * list and an optional message.
 */
package com.welrovan.android.radarhome.domain.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
@Keep
data class DailyWeatherData(
    @Json(name = "city")
    val city: City,
    @Json(name = "cnt")
    val count: Int,
    @Json(name = "cod")
    val cod: String,
    @Json(name = "list")
    val list: List<DailyInfo>,
    @Json(name = "message")
    val message: Double?
)
