/*
 * Rain amount read from the JSON key "1h" into the property inLastHour; the value is required.
 */
package com.welrovan.android.radarhome.domain.models

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class Rain(
  @Json(name = "1h") val inLastHour: Double,
)
