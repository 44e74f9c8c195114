package com.lorrovia.app.android.weathersdk.domain.models

import androidx.annotation.Keep
import com.squareup.moshi.Json as Lf0
import com.squareup.moshi.JsonClass as Uf0

/**
 * Only country may be absent or null. Sunrise and sunset are required.
 */
@Keep
@Uf0(generateAdapter = true)
data class CurrentlySys(
    @Lf0(name = "country") val country: String? = null,
    @Lf0(name = "sunrise") val sunrise: Long,
    @Lf0(name = "sunset") val sunset: Long
)
