/*
 * Hands the base class valueInMM when the selected unit is metric and valueInInch for any other
 * unit.
 */
package com.welrovan.android.radarhome.presentation.models

data class RainAttribute(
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
     * Copying reruns the constructor, so the base value switches units; setting selectedTempUnit
     * directly would not.
     */
    override fun updateTempUnit(selectedTempUnit: TempUnit): RainAttribute {
        return copy(selectedTempUnit = selectedTempUnit)
    }
}
