/*
 * Holds one component's title, percentage, display text, text color and float value.
 */
package com.welrovan.android.radarhome.presentation.models

data class ComponentsUiModel(val title: String, val percentage: Int, val text: String,
                             val textColor: Int, val value: Float)
