/*
 * Holds one hourly forecast entry, carrying Celsius and Fahrenheit temperatures side by side.
 */
package com.welrovan.android.radarhome.presentation.models

import androidx.annotation.DrawableRes
import java.util.Date

data class HourlyForecastWidgetItem(
    val date: Date,
    val timeStr: String,
    val tempCelsius: Temperature,
    val tempFahrenheit: Temperature,
    @DrawableRes val weatherIcon: Int?,
    var isSelected: Boolean = false,
    var selectedTempUnit: TempUnit
) {
    /**
     * Read anew on each access, so reassigning the mutable selectedTempUnit switches the shown
     * text without copying the item.
     */
    val tempStr: String
        get() = when (selectedTempUnit) {
            TempUnit.UNIT_METRIC -> tempCelsius.tempStr
            TempUnit.UNIT_IMPERIAL -> tempFahrenheit.tempStr
        }
}
