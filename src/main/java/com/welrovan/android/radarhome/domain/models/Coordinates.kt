/*
 * Holds a latitude and longitude pair as doubles, bound to the short JSON keys lat and lon.
 */
package com.welrovan.android.radarhome.domain.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Coordinates(
    @param:Json(name = "lat")
    @field:Json(name = "lat")
    val latitude: Double,
    @param:Json(name = "lon")
    @field:Json(name = "lon")
    val longitude: Double
)
