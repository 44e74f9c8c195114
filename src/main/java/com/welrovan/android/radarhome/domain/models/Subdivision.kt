/*
 * Holds a subdivision's id, locale list, name map and ISO code; all four are required, and the
 * JSON keys equal the property names.
 */
package com.welrovan.android.radarhome.domain.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
@Keep
data class Subdivision(
    @Json(name = "geoNameId")
    val geoNameId: Int,
    @Json(name = "locales")
    val locales: List<String>,
    @Json(name = "names")
    val names: Map<String, String>,
    @Json(name = "isoCode")
    val isoCode: String
)
