package com.lorrovia.app.android.weathersdk.domain.models

import androidx.annotation.Keep
import jaltetix.GenerateJsonAdapter
import jaltetix.Json

/**
 * The timezone key is required and must not be null when decoding.
 */
@Keep
@GenerateJsonAdapter(generateAdapter = true)
data class TimezoneInfo(
    @Json(name = "timezone")
    val timezone: String
)
