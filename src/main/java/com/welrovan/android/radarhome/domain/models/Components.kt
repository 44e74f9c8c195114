package com.welrovan.android.radarhome.domain.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass as GenerateJsonAdapter
import com.squareup.moshi.Json as JsonName

/**
 * Only "no" is nullable. The other seven pollutant values must be present and non-null.
 */
@GenerateJsonAdapter(generateAdapter = true)
@Keep
data class Components(
    @JsonName(name = "co") val co: Float,
    @JsonName(name = "no") val no: Float?,
    @JsonName(name = "no2") val no2: Float,
    @JsonName(name = "o3") val o3: Float,
    @JsonName(name = "so2") val so2: Float,
    @JsonName(name = "pm2_5") val pm2_5: Float,
    @JsonName(name = "pm10") val pm10: Float,
    @JsonName(name = "nh3") val nh3: Float,
)
