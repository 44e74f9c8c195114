package com.welrovan.android.radarhome.presentation.models

import androidx.annotation.DrawableRes

/**
 * Class to store weather info for screen's current selected location.
 */
data class CurrentWeatherSummary(
    /**
     * Resource ID for image to be shown depending on main weather condition.
     */
    @DrawableRes val weatherImgResource: Int,

    /** Temperature in Celsius within date range. */
    val tempCelsius: Temperature,

    /** Temperature in Fahrenheit within date range. */
    val tempFahrenheit: Temperature,

    /** Minimum temperature in Celsius within date range. */
    var minTempCelsius: Temperature,

    /** Minimum temperature in Fahrenheit within date range. */
    var minTempFahrenheit: Temperature,

    /** Maximum temperature in Celsius within date range. */
    var maxTempCelsius: Temperature,

    /** Maximum temperature in Fahrenheit within date range. */
    var maxTempFahrenheit: Temperature,

    val weatherDesc: String,

    /** String with detail time of the weather info. */
    val timeStr: String,

    var weatherAttrs: MutableList<WeatherAttribute> = mutableListOf(),

    var feelsLikeAttr: TemperatureAttribute,

    /**
     * Time of the weather info to be used for updating time str.
     **/
    val timeInMilliseconds: Long,

    /**
     * Selected unit by user
     **/
    var selectedTempUnit: TempUnit
) {

    /**
     * Computed on every read from the mutable selectedTempUnit, so changing the unit switches all
     * getters below without rebuilding this object; both unit fields must therefore be filled.
     */
    val tempWithUnitStr: String
        get() {
            // Celsius fields serve UNIT_METRIC and Fahrenheit fields UNIT_IMPERIAL; nothing is
            // converted here, so each pair must already agree.
            return when (selectedTempUnit) {
                TempUnit.UNIT_METRIC -> tempCelsius.tempStrWithUnit
                TempUnit.UNIT_IMPERIAL -> tempFahrenheit.tempStrWithUnit
            }
        }

    val minTempWithUnitStr: String
        get() {
            return when (selectedTempUnit) {
                TempUnit.UNIT_METRIC -> minTempCelsius.tempStrWithUnit
                TempUnit.UNIT_IMPERIAL -> minTempFahrenheit.tempStrWithUnit
            }
        }

    val maxTempWithUnitStr: String
        get() {
            return when (selectedTempUnit) {
                TempUnit.UNIT_METRIC -> maxTempCelsius.tempStrWithUnit
                TempUnit.UNIT_IMPERIAL -> maxTempFahrenheit.tempStrWithUnit
            }
        }

    /**
     * Same unit choice as minTempWithUnitStr, but reads tempStr rather than tempStrWithUnit.
     */
    val minTempStr: String
        get() {
            return when (selectedTempUnit) {
                TempUnit.UNIT_METRIC -> minTempCelsius.tempStr
                TempUnit.UNIT_IMPERIAL -> minTempFahrenheit.tempStr
            }
        }

    val maxTempStr: String
        get() {
            return when (selectedTempUnit) {
                TempUnit.UNIT_METRIC -> maxTempCelsius.tempStr
                TempUnit.UNIT_IMPERIAL -> maxTempFahrenheit.tempStr
            }
        }
}
