/*
 * Moshi model with four required non-null strings, read and written by DescriptionJsonAdapter.
 */
package com.welrovan.android.radarhome.data.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class Description(
    val headline: String,
    val description: String,
    val instruction: String,
    val event: String
)
