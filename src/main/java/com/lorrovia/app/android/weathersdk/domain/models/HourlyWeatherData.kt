/*
 * Models the hourly forecast response: a city, the "cnt" and "cod" integers, and a "list" array
 * decoded into HourlyInfo items.
 */
package com.lorrovia.app.android.weathersdk.domain.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class HourlyWeatherData(
    @Json(name = "city")
    val city: City,
    @Json(name = "cnt")
    val count: Int,
    @Json(name = "cod")
    val cod: Int,
    @Json(name = "list")
    val dataList: List<HourlyInfo>,
)
