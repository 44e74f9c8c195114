/*
 * Pairs the searched text with a list of SearchLocation values, both of which
 * LocationSearchDataJsonAdapter requires.
 */
package com.welrovan.android.radarhome.domain.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@Keep
@JsonClass(generateAdapter = true)
data class LocationSearchData(
    @Json(name = "searchStr") val searchStr: String,
    @Json(name = "locations") val locations: List<SearchLocation>,
)
