package com.lorrovia.app.android.weathersdk.domain.models

import androidx.annotation.Keep
import com.squareup.moshi.Json as Lf0
import com.squareup.moshi.JsonClass as Uf0

/**
 * Property "timeOfForecast" maps to JSON name "dt". No property has a default, so the adapter
 * requires all twelve names.
 */
@Keep
@Uf0(generateAdapter = true)
data class CurrentWeatherData(
    @Lf0(name = "base") val base: String,
    @Lf0(name = "clouds") val clouds: Clouds,
    @Lf0(name = "cod") val cod: Int,
    @Lf0(name = "coord") val coord: Coordinates,
    @Lf0(name = "dt") val timeOfForecast: Long,
    @Lf0(name = "id") val id: Int,
    @Lf0(name = "main") val main: CurrentMainInfo,
    @Lf0(name = "name") val name: String,
    @Lf0(name = "sys") val sys: CurrentlySys,
    @Lf0(name = "timezone") val timezone: Int,
    @Lf0(name = "weather") val weather: List<Weather>,
    @Lf0(name = "wind") val wind: Wind
)
