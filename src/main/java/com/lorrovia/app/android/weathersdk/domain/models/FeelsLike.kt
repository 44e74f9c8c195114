package com.lorrovia.app.android.weathersdk.domain.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass as GenerateJsonAdapter
import com.squareup.moshi.Json as JsonName

/**
 * Keep prevents shrinking from renaming these members, and JsonName marks both the parameter and
 * the field.
 */
@Keep
@GenerateJsonAdapter(generateAdapter = true)
data class FeelsLike(
    @JsonName(name = "day") @field:JsonName(name = "day")
    val day: Double,
    @JsonName(name = "eve") @field:JsonName(name = "eve")
    val eve: Double,
    @JsonName(name = "morn") @field:JsonName(name = "morn")
    val morn: Double,
    @JsonName(name = "night") @field:JsonName(name = "night")
    val night: Double,
)
