package com.lorrovia.app.android.weathersdk.domain.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * geo is required and non-null; Json is on the parameter only.
 */
@Keep
@JsonClass(generateAdapter = true)
data class GeoData(
    @Json(name = "geo")
    val geo: CurrentLocation
)
