package com.lorrovia.app.android.weathersdk.domain.models

import androidx.annotation.Keep

/**
 * Data class which holds the user location and
 * whether to refresh the current weather data
 */
@Keep
data class WeatherQueryParam(
    var latitude: Double,
    var longitude: Double,
    val refresh: Boolean = false
)
