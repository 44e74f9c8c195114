/*
 * Country model in which locales and names fall back to empty collections when their keys are
 * absent. isInEuropeanUnion has no default and must appear in the JSON.
 */
package com.welrovan.android.radarhome.domain.models

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class RepresentedCountry(
  @Json(name = "locales") val locales: List<String> = listOf(),
  @Json(name = "names") val names: Map<String, String> = mapOf(),
  @Json(name = "isInEuropeanUnion") val isInEuropeanUnion: Boolean,
)
