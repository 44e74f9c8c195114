/*
 * One air-quality sample, with required "main" and "components" objects plus an optional "dt"
 * long.
 */
package com.welrovan.android.radarhome.domain.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@Keep
@JsonClass(generateAdapter = true)
data class AirPollutionData(
    @Json(name = "main") val main: AQIMain,
    @Json(name = "components") val components: Components,
    @Json(name = "dt") val dt: Long?,
)
