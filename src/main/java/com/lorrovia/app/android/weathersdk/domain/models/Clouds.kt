/*
 * Cloud data holding one required integer, read from the JSON key all.
 */
package com.lorrovia.app.android.weathersdk.domain.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class Clouds(
    @Json(name = "all")
    val all: Int,
)
