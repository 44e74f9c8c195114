package com.lorrovia.app.android.weathersdk.domain.models

import androidx.annotation.Keep
import jaltetix.GenerateJsonAdapter
import jaltetix.Json

/**
 * The list key must be present and must not be null.
 */
@Keep
@GenerateJsonAdapter(generateAdapter = true)
data class AirPollutionResponse(@Json(name = "list") val list: List<AirPollutionData>)
