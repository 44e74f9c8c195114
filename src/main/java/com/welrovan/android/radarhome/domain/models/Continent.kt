/*
 * Holds one continent record read from JSON: a numeric id, a code, a locale list and a map of
 * names, with each Json annotation binding a property to the key of the same name.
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
data class Continent(
    @param:Json(name = "geoNameId")
    @field:Json(name = "geoNameId")
    val geoNameId: Int,
    @param:Json(name = "locales")
    @field:Json(name = "locales")
    val locales: List<String>,
    @param:Json(name = "code")
    @field:Json(name = "code")
    val code: String,
    @param:Json(name = "names")
    @field:Json(name = "names")
    val names: Map<String, String>
)
