package com.welrovan.android.radarhome.domain.models

import androidx.annotation.Keep
import com.squareup.moshi.Json as Lf0
import com.squareup.moshi.JsonClass as Uf0

/**
 * A single required field, read from the "geo" key.
 */
@Keep
@Uf0(generateAdapter = true)
data class GeoData(
	@param:Lf0(name = "geo") val geo: CurrentLocation
)
