/*
 * Top-level hourly response: a City, the count read from "cnt", cod, and the HourlyInfo entries
 * read from the "list" key.
 */
package com.welrovan.android.radarhome.domain.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class HourlyWeatherData(
    @field:Json(name = "city") val city: City,
    @field:Json(name = "cnt") val count: Int,
    @field:Json(name = "cod") val cod: Int,
    @field:Json(name = "list") val dataList: List<HourlyInfo>
)
