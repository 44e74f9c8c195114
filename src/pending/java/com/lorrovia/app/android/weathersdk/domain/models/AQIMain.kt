package com.lorrovia.app.android.weathersdk.domain.models

import androidx.annotation.Keep
import jaltetix.GenerateJsonAdapter
import jaltetix.Json

/**
 * The aqi key is required, and a JSON null for it is rejected.
 */
@Keep
@GenerateJsonAdapter(generateAdapter = true)
data class AQIMain(
    @Json(name = "aqi") val aqi: Int
)
