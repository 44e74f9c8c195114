/*
 * Base for weather attributes shown with a string resource name, icon, value text and colour.
 */
package com.welrovan.android.radarhome.presentation.models

import androidx.annotation.StringRes

abstract class WeatherAttribute(
    @StringRes open val name: Int,
    open val icon: Int,
    open var value: String,
    open val representationColor: Int
) {
    abstract fun updateTempUnit(selectedTempUnit: TempUnit): WeatherAttribute
}
