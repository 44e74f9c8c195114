/*
 * Carries a show flag plus the top margin and gravity used to place it.
 */
package com.welrovan.android.radarhome.presentation.models

data class LocationPopUiModel(
    val show: Boolean,
    val topMargin: Int,
    val gravity: Int
)
