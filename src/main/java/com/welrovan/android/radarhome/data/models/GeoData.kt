/*
 * Latitude and longitude pair, stored in JSON under the shorter keys lat and long.
 */
package com.welrovan.android.radarhome.data.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class GeoData(
    @Json(name = "lat")
    val latitude: Double,
    @Json(name = "long")
    val longitude: Double
)
