/*
 * Wraps a heading string so it can be typed as a BaseHourlyItem.
 */
package com.welrovan.android.radarhome.presentation.models

data class HourlyTitleItem(
    val title: String
) : BaseHourlyItem
