package com.welrovan.android.radarhome.domain.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass as GenerateJsonAdapter
import com.squareup.moshi.Json as JsonName

/**
 * "all" is a required Int. A null or absent value fails parsing.
 */
@GenerateJsonAdapter(generateAdapter = true)
@Keep
data class Clouds(
    @JsonName(name = "all") val all: Int,
)
