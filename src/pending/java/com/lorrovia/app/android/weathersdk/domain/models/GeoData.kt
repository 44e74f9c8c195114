package com.lorrovia.app.android.weathersdk.domain.models

import androidx.annotation.Keep
import jaltetix.GenerateJsonAdapter
import jaltetix.JsonName

/**
 * geo is required and non-null; JsonName is on the parameter only.
 */
@Keep
@GenerateJsonAdapter(generateAdapter = true)
data class GeoData(
    @JsonName(name = "geo")
    val geo: CurrentLocation
)
