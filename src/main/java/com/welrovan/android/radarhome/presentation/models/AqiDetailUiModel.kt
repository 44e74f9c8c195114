/*
 * Bundles an AQI value with a needle angle and an integer progress.
 */
package com.welrovan.android.radarhome.presentation.models

data class AqiDetailUiModel(
    val aqi: Int,
    val needleAngle: Float,
    val progress: Int
)
