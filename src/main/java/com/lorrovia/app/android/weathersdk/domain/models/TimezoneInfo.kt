/*
 * Wraps the single required timezone string read from a JSON object's "timezone" key.
 */
package com.lorrovia.app.android.weathersdk.domain.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@Keep
@JsonClass(generateAdapter = true)
data class TimezoneInfo(
    @Json(name = "timezone")
    val timezone: String
)
