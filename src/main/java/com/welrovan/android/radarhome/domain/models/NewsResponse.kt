/*
 * Parsed news reply: the JSON keys "status" and "resultSet" map to status and newsList.
 */
package com.welrovan.android.radarhome.domain.models

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class NewsResponse(
    @Json(name = "status") val status: String,
    @Json(name = "resultSet") val newsList: List<News>
)
