package com.lorrovia.app.android.weathersdk.domain.models

import androidx.annotation.Keep
import com.squareup.moshi.Json as Lf0
import com.squareup.moshi.JsonClass as Uf0

/**
 * The JSON key is "1h". The property has no default, so an object without that key cannot be read.
 */
@Keep
@Uf0(generateAdapter = true)
data class Rain(
    @Lf0(name = "1h") val inLastHour: Double
)
