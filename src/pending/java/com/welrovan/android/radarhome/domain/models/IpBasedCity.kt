package com.welrovan.android.radarhome.domain.models

import androidx.annotation.Keep
import jaltetix.Json
import jaltetix.JsonClass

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
