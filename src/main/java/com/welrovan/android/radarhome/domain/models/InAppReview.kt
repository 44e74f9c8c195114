/*
 * Holds one in-app review: an id, an integer rating, feedback text and a timestamp string, each
 * bound to its JSON key.
 */
package com.welrovan.android.radarhome.domain.models

import com.squareup.moshi.Json

data class InAppReview(
    @Json(name = "unique_id")
    val uniqueId: String,
    @Json(name = "rating")
    val rating: Int,
    @Json(name = "feedback")
    val feedback: String,
    @Json(name = "timeStamp")
    val timeStamp: String,
)
