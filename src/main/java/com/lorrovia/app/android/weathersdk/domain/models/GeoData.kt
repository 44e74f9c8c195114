package com.lorrovia.app.android.weathersdk.domain.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass as GenerateJsonAdapter
import com.squareup.moshi.Json as JsonName

/**
 * geo is required and non-null; JsonName is on the parameter only.
 */
@Keep
@GenerateJsonAdapter(generateAdapter = true)
data class GeoData(
    @JsonName(name = "geo")
    val geo: CurrentLocation
)
