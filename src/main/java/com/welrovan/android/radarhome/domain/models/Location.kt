/*
 * Holds one geographic point with its time zone and integer accuracy radius, mapped to JSON keys
 * of the same names and read and written through LocationJsonAdapter.
 */
package com.welrovan.android.radarhome.domain.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@Keep
@JsonClass(generateAdapter = true)
data class Location(
    @Json(name = "accuracyRadius") @field:Json(name = "accuracyRadius") val accuracyRadius: Int,
    @Json(name = "latitude") @field:Json(name = "latitude") val latitude: Double,
    @Json(name = "timeZone") @field:Json(name = "timeZone") val timeZone: String,
    @Json(name = "longitude") @field:Json(name = "longitude") val longitude: Double
)
