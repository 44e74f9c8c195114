/*
 * Holds country, which defaults to null, plus required sunrise and sunset values, each mapped to a
 * JSON key of the same name.
 */
package com.welrovan.android.radarhome.domain.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class CurrentlySys(
    @Json(name = "country")
    val country: String? = null,
    @Json(name = "sunrise")
    val sunrise: Long,
    @Json(name = "sunset")
    val sunset: Long,
)
