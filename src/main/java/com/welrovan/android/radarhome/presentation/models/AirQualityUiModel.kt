/*
 * Pairs a pollution percentage with its display text and text color.
 */
package com.welrovan.android.radarhome.presentation.models

data class AirQualityUiModel(
    val pollutionPercentage: Int,
    val text: String,
    val textColor: Int,
)
