/*
 * Bundles current, daily, hourly and air-quality data, and each part may be null.
 */
package com.welrovan.android.radarhome.domain.models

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
