/*
 * Holds four Double readings keyed day, eve, morn and night, each bound to the JSON key of the
 * same name on both constructor parameter and field for Moshi.
 */
package com.welrovan.android.radarhome.domain.models

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class FeelsLike(
	@param:Json(name = "day") @field:Json(name = "day") val day: Double,
	@param:Json(name = "eve") @field:Json(name = "eve") val eve: Double,
	@param:Json(name = "morn") @field:Json(name = "morn") val morn: Double,
	@param:Json(name = "night") @field:Json(name = "night") val night: Double,
)
