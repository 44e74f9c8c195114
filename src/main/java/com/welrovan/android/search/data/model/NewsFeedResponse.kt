/*
 * Wraps a feed reply: its status and the resultSet array of NewsFeed items, empty by default.
 */
package com.welrovan.android.search.data.model

import com.squareup.moshi.Json

data class NewsFeedResponse(
    @param:Json(name = "status") @field:Json(name = "status") var status: String? = null,
    @param:Json(name = "resultSet") @field:Json(name = "resultSet") var newsFeeds: List<NewsFeed> = listOf<NewsFeed>()
)
