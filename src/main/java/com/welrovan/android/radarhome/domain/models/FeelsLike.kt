package com.welrovan.android.radarhome.domain.models

import androidx.annotation.Keep
import com.squareup.moshi.Json as Lf0
import com.squareup.moshi.JsonClass as Uf0

/**
 * Four required Doubles, each JSON key spelled the same as its property.
 */
@Keep
@Uf0(generateAdapter = true)
data class FeelsLike(
	@param:Lf0(name = "day") @field:Lf0(name = "day") val day: Double,
	@param:Lf0(name = "eve") @field:Lf0(name = "eve") val eve: Double,
	@param:Lf0(name = "morn") @field:Lf0(name = "morn") val morn: Double,
	@param:Lf0(name = "night") @field:Lf0(name = "night") val night: Double,
)
