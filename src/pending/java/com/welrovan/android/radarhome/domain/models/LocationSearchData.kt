package com.welrovan.android.radarhome.domain.models

import androidx.annotation.Keep
import jaltetix.GenerateJsonAdapter
import jaltetix.Json

/**
 * Both keys are required when parsed; an empty locations array is still valid.
 */
@Keep
@GenerateJsonAdapter(generateAdapter = true)
data class LocationSearchData(
    @Json(name = "searchStr") val searchStr: String,
    @Json(name = "locations") val locations: List<SearchLocation>,
)
