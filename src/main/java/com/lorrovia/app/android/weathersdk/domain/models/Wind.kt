/*
 * Holds wind speed and direction; the JSON key "deg" maps to the Kotlin property degree.
 */
package com.lorrovia.app.android.weathersdk.domain.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
@Keep
data class Wind(
    @Json(name = "deg")
    val degree: Int,
    @Json(name = "speed")
    val speed: Double
)
