/*
 * Groups current, daily and hourly weather data with an air pollution response, and every one of
 * these parts may be null.
 */
package com.lorrovia.app.android.weathersdk.domain.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class CompleteForecastResponse(
    val current: CurrentWeatherData?,
    val daily: DailyWeatherData?,
    val hourly: HourlyWeatherData?,
    val airQualityResponse: AirPollutionResponse?,
)
