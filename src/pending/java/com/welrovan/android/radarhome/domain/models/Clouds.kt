package com.welrovan.android.radarhome.domain.models

import androidx.annotation.Keep
import jaltetix.GenerateJsonAdapter
import jaltetix.JsonName

/**
 * "all" is a required Int. A null or absent value fails parsing.
 */
@GenerateJsonAdapter(generateAdapter = true)
@Keep
data class Clouds(
    @JsonName(name = "all") val all: Int,
)
