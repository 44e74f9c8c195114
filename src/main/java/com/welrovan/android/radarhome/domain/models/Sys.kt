package com.welrovan.android.radarhome.domain.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass as GenerateJsonAdapter
import com.squareup.moshi.Json as JsonName

/**
 * The JSON key "pod" maps to dayOrNight. It is required because no default is given.
 */
@GenerateJsonAdapter(generateAdapter = true)
@Keep
data class Sys(
    @JsonName(name = "pod")
    val dayOrNight: String,
)
