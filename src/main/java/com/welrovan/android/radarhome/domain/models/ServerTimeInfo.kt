/*
 * Carries one Long read from the JSON key "time", defaulting to 0.
 */
package com.welrovan.android.radarhome.domain.models

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class ServerTimeInfo(
    @Json(name = "time")
    val timeMillis: Long = 0L
)
