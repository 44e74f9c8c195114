/*
 * Holds the display data for one air-pollution row; showDivider, selected and
 * airQualityTypeAndPortion can change, while the rest is fixed at construction.
 */
package com.welrovan.android.radarhome.presentation.models

import jaltetix.Pair3

data class RowAirPollutionUiModel(
    val title: String,
    val subTitle: String,
    val value: Float,
    val airQualityUiModel: AirQualityUiModel,
    var showDivider: Boolean = true,
    val description: String,
    var selected: Boolean = false,
    var airQualityTypeAndPortion: Pair3,
    val airPollutionValue: String,
)
