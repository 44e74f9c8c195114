/*
 * Maps the JSON key "time" to timeMillis on both the parameter and the field; the default is 0.
 */
package com.lorrovia.app.android.weathersdk.domain.models

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class ServerTimeInfo(
    @Json(name = "time") @field:Json(name = "time") val timeMillis: Long = 0
)
