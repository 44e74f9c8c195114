/*
 * Holds one air-quality forecast row: a string-resource title, date, AQI, component list and text
 * color, plus mutable selected and divider flags.
 */
package com.welrovan.android.radarhome.presentation.models

import androidx.annotation.StringRes

data class AirQualityForecastUiModel(@StringRes val title: Int,
                                     val date: String,
                                     val aqi: Int,
                                     val components: MutableList<ComponentsUiModel>,
                                     var selected: Boolean = false,
                                     var showDivider: Boolean = true,
                                     val textColor: Int)
