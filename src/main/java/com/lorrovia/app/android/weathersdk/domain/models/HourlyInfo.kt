package com.lorrovia.app.android.weathersdk.domain.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass as GenerateJsonAdapter
import com.squareup.moshi.Json as JsonName

/**
 * The JSON key dt fills timeOfForecast and weather fills weatherList. The nullable properties
 * accept null, and weatherList defaults to an empty list when it is not passed in.
 */
@Keep
@GenerateJsonAdapter(generateAdapter = true)
data class HourlyInfo(
    @JsonName(name = "clouds") @field:JsonName(name = "clouds")
    val clouds: Clouds,
    @JsonName(name = "dt") @field:JsonName(name = "dt")
    val timeOfForecast: Long,
    @JsonName(name = "main") @field:JsonName(name = "main")
    val main: HourlyMainData,
    @JsonName(name = "pop") @field:JsonName(name = "pop")
    val pop: Double?,
    @JsonName(name = "rain") @field:JsonName(name = "rain")
    val rain: Rain?,
    @JsonName(name = "sys") @field:JsonName(name = "sys")
    val sys: Sys?,
    @JsonName(name = "visibility") @field:JsonName(name = "visibility")
    val visibility: Long?,
    @JsonName(name = "weather") @field:JsonName(name = "weather")
    val weatherList: List<Weather> = emptyList(),
    @JsonName(name = "wind") @field:JsonName(name = "wind")
    val wind: Wind?,
)
