/*
 * Pairs a map style and layer name with integer min and max bounds.
 */
package com.welrovan.android.radarhome.presentation.models

data class LayerOpacityUiModel(
    val mapStyle: String,
    val layer: String,
    val min: Int,
    val max: Int,
)
