/*
 * Air pollutant readings as floats, each read from the JSON key of the same name. Only no may be
 * null, and the generated adapter requires the other seven to be present.
 */
package com.lorrovia.app.android.weathersdk.domain.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class Components(
    @Json(name = "co")
    val co: Float,
    @Json(name = "no")
    val no: Float?,
    @Json(name = "no2")
    val no2: Float,
    @Json(name = "o3")
    val o3: Float,
    @Json(name = "so2")
    val so2: Float,
    @Json(name = "pm2_5")
    val pm2_5: Float,
    @Json(name = "pm10")
    val pm10: Float,
    @Json(name = "nh3")
    val nh3: Float,
)
