/*
 * Holds one weather condition entry read from JSON; each constructor parameter is bound to its key
 * by @Json, and @Keep shields it from shrinking.
 */
package com.welrovan.android.radarhome.domain.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class Weather(
    @param:Json(name = "description") val description: String,
    @param:Json(name = "icon") val icon: String,
    @param:Json(name = "id") val id: Int,
    @param:Json(name = "main") val main: String
)
