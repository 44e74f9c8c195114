/*
 * Holds the air quality index integer read from the JSON "aqi" field.
 */
package com.lorrovia.app.android.weathersdk.domain.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@Keep
@JsonClass(generateAdapter = true)
data class AQIMain(
    @Json(name = "aqi") val aqi: Int
)
