package com.lorrovia.app.android.weathersdk.domain.models

import androidx.annotation.Keep
import com.squareup.moshi.Json as Lf0
import com.squareup.moshi.JsonClass as Uf0

/**
 * dayOrNight is read from the key "pod" and has no default, so the key is required.
 */
@Keep
@Uf0(generateAdapter = true)
data class Sys(
    @Lf0(name = "pod") val dayOrNight: String,
)
