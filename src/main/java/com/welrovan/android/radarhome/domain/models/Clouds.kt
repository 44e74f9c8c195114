/*
 * Holds one integer read from the JSON key "all".
 */
package com.welrovan.android.radarhome.domain.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
@Keep
data class Clouds(
    @Json(name = "all") val all: Int,
)
