/*
 * Holds one country record: a numeric id, an ISO code, a locale list, a map of names and a flag
 * for European Union membership, each bound to the JSON key of the same name.
 */
package com.welrovan.android.radarhome.domain.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Keep stops code shrinking from removing or renaming the class.
 */
@Keep
@JsonClass(generateAdapter = true)
data class Country(
    @param:Json(name = "geoNameId")
    @field:Json(name = "geoNameId")
    val geoNameId: Int,
    @param:Json(name = "locales")
    @field:Json(name = "locales")
    val locales: List<String>,
    @param:Json(name = "names")
    @field:Json(name = "names")
    val names: Map<String, String>,
    @param:Json(name = "isoCode")
    @field:Json(name = "isoCode")
    val isoCode: String,
    @param:Json(name = "isInEuropeanUnion")
    @field:Json(name = "isInEuropeanUnion")
    val isInEuropeanUnion: Boolean
)
