/*
 * Weather attribute with an optional temperature whose display string becomes the base value,
 * empty when temp is null; the copy in updateTempUnit recomputes it.
 */
package com.welrovan.android.radarhome.presentation.models

data class TemperatureAttribute(
    override var name: Int,
    override val icon: Int,
    var temp: Temperature? = null,
    override val representationColor: Int,
    val shouldShow: Boolean = true
): WeatherAttribute(name, icon, temp?.tempStr.orEmpty(), representationColor) {

    override fun updateTempUnit(selectedTempUnit: TempUnit): TemperatureAttribute {
        return copy(temp = temp?.convertTempTo(selectedTempUnit))
    }
}
