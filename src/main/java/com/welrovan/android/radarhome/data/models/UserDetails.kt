/*
 * Maps JSON key "geo" to a nullable GeoData and required key "tz" to a time zone string.
 */
package com.welrovan.android.radarhome.data.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@Keep
@JsonClass(generateAdapter = true)
data class UserDetails(
    @Json(name = "geo") val geo: GeoData?,
    @Json(name = "tz") val timeZone: String,
)
