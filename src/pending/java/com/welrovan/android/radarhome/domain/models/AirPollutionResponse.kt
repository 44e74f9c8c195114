package com.welrovan.android.radarhome.domain.models

import androidx.annotation.Keep
import jaltetix.GenerateJsonAdapter
import jaltetix.Json

/**
 * Kept from shrinking; "list" must be present and non-null when parsed.
 */
@Keep
@GenerateJsonAdapter(generateAdapter = true)
data class AirPollutionResponse(
    @Json(name = "list") val list: List<AirPollutionData>
)
