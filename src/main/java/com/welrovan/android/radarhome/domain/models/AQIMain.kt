/*
 * Wraps the single required integer "aqi" read from a JSON object.
 */
package com.welrovan.android.radarhome.domain.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@Keep
@JsonClass(generateAdapter = true)
data class AQIMain(
    @Json(name = "aqi") val aqi: Int
)
