/*
 * Holds an alert's id, read by Moshi from the JSON field "id".
 */
package com.welrovan.android.radarhome.data.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class Alert(
    @Json(name = "id")
    val id: String
)
