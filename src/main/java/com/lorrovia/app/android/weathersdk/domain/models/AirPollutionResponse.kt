/*
 * Wraps the list of AirPollutionData entries found under the JSON "list" key.
 */
package com.lorrovia.app.android.weathersdk.domain.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@Keep
@JsonClass(generateAdapter = true)
data class AirPollutionResponse(@Json(name = "list") val list: List<AirPollutionData>)
