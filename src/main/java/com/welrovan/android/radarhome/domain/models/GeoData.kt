/*
 * Wraps one required CurrentLocation read from the JSON key geo.
 */
package com.welrovan.android.radarhome.domain.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class GeoData(
	@param:Json(name = "geo") val geo: CurrentLocation
)
