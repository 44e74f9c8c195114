/*
 * Pairs a widget's name and preview resources with its provider class.
 */
package com.welrovan.android.radarhome.presentation.models

import androidx.annotation.Keep

@Keep
data class WidgetItem(
    val widgetName: String,
    val previewSrc: Int,
    val providerClass: Class<*>,
    val previewLayoutId: Int
)
