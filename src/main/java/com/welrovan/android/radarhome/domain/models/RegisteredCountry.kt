/*
 * Moshi model of a country record with five required properties and no defaults, so reading fails
 * when any of the keys is absent.
 */
package com.welrovan.android.radarhome.domain.models

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class RegisteredCountry(
  @Json(name = "geoNameId") val geoNameId: Int,
  @Json(name = "locales") val locales: List<String>,
  @Json(name = "names") val names: Map<String, String>,
  @Json(name = "isoCode") val isoCode: String,
  @Json(name = "isInEuropeanUnion") val isInEuropeanUnion: Boolean,
)
