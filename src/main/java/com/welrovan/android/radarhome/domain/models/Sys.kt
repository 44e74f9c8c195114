/*
 * Holds one required string, dayOrNight, read from and written to the JSON key "pod".
 */
package com.welrovan.android.radarhome.domain.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
@Keep
data class Sys(
    @Json(name = "pod")
    val dayOrNight: String,
)
