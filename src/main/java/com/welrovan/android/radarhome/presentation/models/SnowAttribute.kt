/*
 * Passes the base class valueInMM when the selected unit is metric, otherwise valueInInch, the
 * same way RainAttribute does.
 */
package com.welrovan.android.radarhome.presentation.models

data class SnowAttribute(
    override val name: Int,
    override val icon: Int,
    val valueInMM: String,
    val valueInInch: String,
    var selectedTempUnit: TempUnit,
    override val representationColor: Int,
    val shouldShow: Boolean = true
) : WeatherAttribute(
    name,
    icon,
    if (selectedTempUnit == TempUnit.UNIT_METRIC) valueInMM else valueInInch,
    representationColor
) {
    /**
     * The copy reruns the constructor and so picks the shown value again; assigning
     * selectedTempUnit in place would not.
     */
    override fun updateTempUnit(selectedTempUnit: TempUnit): SnowAttribute {
        return copy(selectedTempUnit = selectedTempUnit)
    }
}
