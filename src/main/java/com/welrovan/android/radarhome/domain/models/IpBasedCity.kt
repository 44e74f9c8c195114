/*
 * A city record with a numeric id, a list of locale strings and a string-to-string map of names,
 * marked for Moshi codegen and kept from shrinking.
 */
package com.welrovan.android.radarhome.domain.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class IpBasedCity(
    @Json(name = "geoNameId")
    val geoNameId: Int,
    @Json(name = "locales")
    val locales: List<String>,
    @Json(name = "names")
    val names: Map<String, String>,
)
