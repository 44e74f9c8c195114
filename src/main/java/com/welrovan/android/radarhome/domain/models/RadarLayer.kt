/*
 * Immutable description of one radar tile layer: its source URL, zoom range, tile size and time.
 */
package com.welrovan.android.radarhome.domain.models

import androidx.annotation.Keep

@Keep
data class RadarLayer(
  val apiUrl: String,
  val minZoom: Double,
  val maxZoom: Double,
  val tileSize: Int,
  val time: Long,
)
