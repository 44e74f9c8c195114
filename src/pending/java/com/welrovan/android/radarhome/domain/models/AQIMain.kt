package com.welrovan.android.radarhome.domain.models

import androidx.annotation.Keep
import jaltetix.GenerateJsonAdapter
import jaltetix.Json

/**
 * Kept from shrinking; "aqi" must be present and non-null when parsed.
 */
@Keep
@GenerateJsonAdapter(generateAdapter = true)
data class AQIMain(
    @Json(name = "aqi") val aqi: Int
)
