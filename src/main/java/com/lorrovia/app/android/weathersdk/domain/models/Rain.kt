/*
 * Holds the rain amount that JSON carries under the key "1h"; the value is required.
 */
package com.lorrovia.app.android.weathersdk.domain.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Rain(
    @Json(name = "1h") val inLastHour: Double
)
