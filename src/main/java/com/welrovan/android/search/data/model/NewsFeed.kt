/*
 * Holds one news item from a JSON feed, mapping short Moshi keys such as img, u and favi to
 * descriptive properties.
 */
package com.welrovan.android.search.data.model

import com.squareup.moshi.Json

/**
 * Fields default to an empty string, not null, yet stay nullable; the posting time is kept as an
 * unparsed string.
 */
data class NewsFeed(
    @param:Json(name = "img") @field:Json(name = "img") val imageUrl: String? = "",
    @param:Json(name = "t") @field:Json(name = "t") val title: String? = "",
    @param:Json(name = "site") @field:Json(name = "site") val provider: String? = "",
    @param:Json(name = "u") @field:Json(name = "u") val targetUrl: String? = "",
    @param:Json(name = "dbtime") @field:Json(name = "dbtime") val timestampPosted: String? = "",
    @param:Json(name = "favi") @field:Json(name = "favi") val providerIconUrl: String? = ""
) {
    override fun toString(): String {
        return "NewsFeed(imageUrl=$imageUrl, title=$title, provider=$provider, targetUrl=$targetUrl, timestampPosted=$timestampPosted, providerIconUrl=$providerIconUrl)"
    }
}
