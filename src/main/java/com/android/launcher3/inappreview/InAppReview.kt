/*
 * Holds one review's id, star rating, feedback text and timestamp, with Gson serialized names.
 */
package com.android.launcher3.inappreview

import com.google.gson.annotations.SerializedName

data class InAppReview(
    @SerializedName("unique_id") val uniqueId: String,
    @SerializedName("rating") val rating: Int,
    @SerializedName("feedback") val feedback: String,
    @SerializedName("timeStamp") val timeStamp: String
)
