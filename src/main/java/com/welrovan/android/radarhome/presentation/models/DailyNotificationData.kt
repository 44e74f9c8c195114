/*
 * Holds one city's daily forecast figures and formats them for a notification. Stored temperatures
 * are read as Fahrenheit: each getter wraps its value as an imperial Temperature, converts it to
 * Celsius only when the selected unit is metric, and returns its text with the unit.
 */
package com.welrovan.android.radarhome.presentation.models

import com.welrovan.android.radarhome.domain.models.City

data class DailyNotificationData(
    val city: City,
    val maxTemp: Double,
    private val minTemp: Double,
    private val temperature: Double,
    val icon: Int,
    val weatherStatus: String,
    val precipitation: String,
    val precipitationIcon: Int,
    private val selectedTempUnit: TempUnit
) {
    fun getTempStr(): String {
        // The local val shadows the field, so this.temperature is needed to read the stored
        // Double.
        val temperature = if (selectedTempUnit == TempUnit.UNIT_METRIC)
            Temperature(this.temperature, TempUnit.UNIT_IMPERIAL).toCelsius()
        else
            Temperature(this.temperature, TempUnit.UNIT_IMPERIAL)

        return temperature.tempStrWithUnit
    }

    fun getMaxTempStr(): String {
        val temperature = if (selectedTempUnit == TempUnit.UNIT_METRIC)
            Temperature(this.maxTemp, TempUnit.UNIT_IMPERIAL).toCelsius().toCelsius()
        else
            Temperature(this.maxTemp, TempUnit.UNIT_IMPERIAL)

        return temperature.tempStrWithUnit
    }

    fun getMinTempStr(): String {
        val temperature = if (selectedTempUnit == TempUnit.UNIT_METRIC)
            Temperature(this.minTemp, TempUnit.UNIT_IMPERIAL).toCelsius()
        else
            Temperature(this.minTemp, TempUnit.UNIT_IMPERIAL)

        return temperature.tempStrWithUnit
    }

    fun getCityName(): String {
        // Capitalises the first character of each space-separated word, so "new york" becomes "New
        // York"; the other characters are left as they are.
        val words = city.name.split(" ")
        return words.joinToString(" ") { it.replaceFirstChar { c -> c.uppercase() } }
    }
}
