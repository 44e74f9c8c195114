/*
 * Holds the value of the JSON key "pod" as a required string.
 */
package com.lorrovia.app.android.weathersdk.domain.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Sys(
    @Json(name = "pod") val dayOrNight: String,
)
