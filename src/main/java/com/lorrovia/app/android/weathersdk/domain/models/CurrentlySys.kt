/*
 * Holds the sunrise and sunset times plus an optional country from a sys object. country defaults
 * to null when its key is absent.
 */
package com.lorrovia.app.android.weathersdk.domain.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class CurrentlySys(
    @Json(name = "country") val country: String? = null,
    @Json(name = "sunrise") val sunrise: Long,
    @Json(name = "sunset") val sunset: Long
)
