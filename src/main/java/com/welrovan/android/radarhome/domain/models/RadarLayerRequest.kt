/*
 * Parameters for requesting radar layers; opacity is a string and falls back to "1" when the
 * caller omits it.
 */
package com.welrovan.android.radarhome.domain.models

import androidx.annotation.Keep

@Keep
data class RadarLayerRequest(
  val numberOfSteps: Int,
  val timeFrames: List<Long>,
  val layerFields: String,
  val colorPalette: String,
  val opacity: String = "1",
)
