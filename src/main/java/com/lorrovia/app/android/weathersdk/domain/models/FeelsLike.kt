package com.lorrovia.app.android.weathersdk.domain.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * Keep prevents shrinking from renaming these members, and Json marks both the parameter and
 * the field.
 */
@Keep
@JsonClass(generateAdapter = true)
data class FeelsLike(
    @Json(name = "day") @field:Json(name = "day")
    val day: Double,
    @Json(name = "eve") @field:Json(name = "eve")
    val eve: Double,
    @Json(name = "morn") @field:Json(name = "morn")
    val morn: Double,
    @Json(name = "night") @field:Json(name = "night")
    val night: Double,
)
