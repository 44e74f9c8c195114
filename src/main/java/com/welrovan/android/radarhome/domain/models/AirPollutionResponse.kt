/*
 * Top-level response wrapping a required JSON array "list" of AirPollutionData samples.
 */
package com.welrovan.android.radarhome.domain.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@Keep
@JsonClass(generateAdapter = true)
data class AirPollutionResponse(
    @Json(name = "list") val list: List<AirPollutionData>
)
