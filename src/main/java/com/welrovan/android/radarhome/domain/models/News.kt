/*
 * Describes one news item read from JSON, mapping short keys to readable property names, for
 * example t to title and u to targetUrl. All ten fields are non-null, and timestampPosted is the
 * only var, so it can be reassigned after parsing; both time fields are kept as strings.
 */
package com.welrovan.android.radarhome.domain.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@Keep
@JsonClass(generateAdapter = true)
data class News(
    @Json(name = "aid") @field:Json(name = "aid") val id: Long,
    @Json(name = "imgr") @field:Json(name = "imgr") val imageUrl: String,
    @Json(name = "t") @field:Json(name = "t") val title: String,
    @Json(name = "desc") @field:Json(name = "desc") val description: String,
    @Json(name = "site") @field:Json(name = "site") val referenceUrl: String,
    @Json(name = "u") @field:Json(name = "u") val targetUrl: String,
    @Json(name = "ccategory") @field:Json(name = "ccategory") val category: String,
    @Json(name = "ctime") @field:Json(name = "ctime") var timestampPosted: String,
    @Json(name = "ycname") @field:Json(name = "ycname") val source: String,
    @Json(name = "dbtime") @field:Json(name = "dbtime") val dbTime: String,
)
