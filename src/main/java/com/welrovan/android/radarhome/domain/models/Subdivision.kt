package com.welrovan.android.radarhome.domain.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass as GenerateJsonAdapter
import com.squareup.moshi.Json as JsonName

/**
 * No field has a default, so the adapter needs all four JSON keys and calls the plain constructor.
 */
@GenerateJsonAdapter(generateAdapter = true)
@Keep
data class Subdivision(
    @JsonName(name = "geoNameId")
    val geoNameId: Int,
    @JsonName(name = "locales")
    val locales: List<String>,
    @JsonName(name = "names")
    val names: Map<String, String>,
    @JsonName(name = "isoCode")
    val isoCode: String
)
