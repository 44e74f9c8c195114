/*
 * Holds eight pollutant readings keyed by their JSON names. Only no may be null; the other seven
 * are required floats.
 */
package com.welrovan.android.radarhome.domain.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
@Keep
data class Components(
    @Json(name = "co") val co: Float,
    @Json(name = "no") val no: Float?,
    @Json(name = "no2") val no2: Float,
    @Json(name = "o3") val o3: Float,
    @Json(name = "so2") val so2: Float,
    @Json(name = "pm2_5") val pm2_5: Float,
    @Json(name = "pm10") val pm10: Float,
    @Json(name = "nh3") val nh3: Float,
)
