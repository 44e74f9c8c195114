/*
 * Holds one day's forecast row, storing both Fahrenheit and Celsius temperatures so the shown
 * strings follow the mutable selectedTempUnit without converting anything. getCopyWithTempUnit
 * switches units on a copy and also updates the optional weather attribute.
 */
package com.welrovan.android.radarhome.presentation.models

import com.welrovan.android.radarhome.domain.models.DailyInfo

data class DailyWeatherSummaryItemData(
    val day: String,
    val summary: String,
    val bigIconRes: Int,
    val smallIconRes: Int,
    val lowTempFahrenheit: Temperature,
    val lowTempCelsius: Temperature,
    val highTempFahrenheit: Temperature,
    val highTempCelsius: Temperature,
    val dailyData: DailyInfo,
    val weatherAttr: WeatherAttribute? = null,
    var isSelected: Boolean = false,
    var selectedTempUnit: TempUnit,
) {
    val lowTempStr: String
        get() {
            // Each unit picks its stored Temperature's tempStr; with no else branch, a new
            // TempUnit value stops this from compiling until it is handled here.
            return when (selectedTempUnit) {
                TempUnit.UNIT_IMPERIAL -> lowTempFahrenheit.tempStr
                TempUnit.UNIT_METRIC -> lowTempCelsius.tempStr
            }
        }

    val highTempStr: String
        get() {
            return when (selectedTempUnit) {
                TempUnit.UNIT_IMPERIAL -> highTempFahrenheit.tempStr
                TempUnit.UNIT_METRIC -> highTempCelsius.tempStr
            }
        }

    fun getCopyWithTempUnit(tempUnit: TempUnit): DailyWeatherSummaryItemData {
        // Other fields, including isSelected, carry over unchanged, and a null weatherAttr stays
        // null.
        return this.copy(
            weatherAttr = weatherAttr?.updateTempUnit(tempUnit),
            selectedTempUnit = tempUnit
        )
    }
}
