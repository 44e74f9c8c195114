/*
 * Holds one hour of forecast data for a list row, with both Celsius and Fahrenheit readings and
 * detail attributes found by their string-resource label. The lookup helpers return the first
 * entry in detailAttrs whose name matches a label. Changing the mutable selectedTempUnit switches
 * what getTempStr returns.
 */
package com.welrovan.android.radarhome.presentation.models

import com.android.launcher3.R
import jaltetix.AdBaseDataModel
import java.util.Date

/**
 * As a data class, equality and copy include the var fields isSelected and selectedTempUnit, so
 * toggling selection changes equals results.
 */
data class HourlyForecast(
    val date: Date,
    val dateStr: String,
    val timeStr: String,
    val tempCelsius: Temperature,
    val tempFahrenheit: Temperature,
    val weatherIcon: Int,
    val weatherSummary: String,
    val detailAttrs: MutableList<WeatherAttribute> = mutableListOf(),
    val isNight: Boolean,
    var isSelected: Boolean = false,
    var selectedTempUnit: TempUnit,
    override val type: ItemType = ItemType.DATA,
    override val enableAd: Boolean = false,
    override val adBaseDataModel: AdBaseDataModel? = null,
    val attrPrecipitation: OtherWeatherAttribute? = null
) : BaseHourlyItem {

    private fun getAttrWindDirection(): WeatherAttribute? {
        return detailAttrs.firstOrNull {
            it.name == R.string.label_wind_direction
        }
    }

    private fun getAttrWindSpeed(): WeatherAttribute? {
        return detailAttrs.firstOrNull {
            it.name == R.string.label_wind_speed
        }
    }

    /**
     * Builds a new wind attribute on each call, joining the direction and speed values with one
     * space under the wind label, icon and color.
     */
    fun getAttrWind(): OtherWeatherAttribute {
        val dirStr = getAttrWindDirection()?.value.toString()
        val speedStr = getAttrWindSpeed()?.value.toString()
        return OtherWeatherAttribute(
            R.string.label_wind, R.drawable.ic_wind, "$dirStr $speedStr", R.color.wind_speed_color, true
        )
    }

    fun getAttrFeelsLike(): WeatherAttribute? {
        return detailAttrs.firstOrNull {
            it.name == R.string.label_feels_like
        }
    }

    fun getAttrHumidity(): WeatherAttribute? {
        return detailAttrs.firstOrNull {
            it.name == R.string.label_humidity
        }
    }

    /**
     * For example, with UNIT_IMPERIAL it returns tempFahrenheit.tempStr, and flipping the unit
     * changes the result on the next call.
     */
    fun getTempStr() = when (selectedTempUnit) {
        TempUnit.UNIT_METRIC -> tempCelsius.tempStr
        TempUnit.UNIT_IMPERIAL -> tempFahrenheit.tempStr
    }
}
