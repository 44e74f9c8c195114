/*
 * Holds the caller's city, region and country, plus the city's coordinates kept as one unparsed
 * string, read from JSON keys that carry the x-appengine- prefix; all four keys must be present
 * and non-null.
 */
package com.welrovan.android.radarhome.domain.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class CurrentLocation(
    @param:Json(name = "x-appengine-city")
    @field:Json(name = "x-appengine-city")
    val city: String,
    @param:Json(name = "x-appengine-citylatlong")
    @field:Json(name = "x-appengine-citylatlong")
    val cityLatLong: String,
    @param:Json(name = "x-appengine-country")
    @field:Json(name = "x-appengine-country")
    val country: String,
    @param:Json(name = "x-appengine-region")
    @field:Json(name = "x-appengine-region")
    val region: String
)
