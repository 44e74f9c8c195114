/*
 * Holds wind direction and speed; the JSON key "deg" is bound to degree on both the field and the
 * constructor parameter.
 */
package com.welrovan.android.radarhome.domain.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class Wind(
    @field:Json(name = "deg") @param:Json(name = "deg") val degree: Int,
    @field:Json(name = "speed") @param:Json(name = "speed") val speed: Double
)
