/*
 * Holds four required, non-null location strings read from JSON keys that begin with
 * "x-appengine-"; cityLatLong stays one unparsed string.
 */
package com.lorrovia.app.android.weathersdk.domain.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class CurrentLocation(
    @Json(name = "x-appengine-city") val city: String,
    @Json(name = "x-appengine-citylatlong") val cityLatLong: String,
    @Json(name = "x-appengine-country") val country: String,
    @Json(name = "x-appengine-region") val region: String
)
