/*
 * Turns wind speeds and direction into one display string, fixed in the superclass at
 * construction.
 */
package com.welrovan.android.radarhome.presentation.models

/**
 * Metric picks speedInKmph and any other unit speedInMph; shouldShowDirection puts direction in
 * front, e.g. "NE 12".
 */
data class WindAttribute(
    override val name: Int,
    override val icon: Int,
    val speed: Double,
    val direction: String = "",
    val speedInMph: String,
    val speedInKmph: String,
    var selectedTempUnit: TempUnit,
    override val representationColor: Int,
    val shouldShow: Boolean = true,
    val shouldShowDirection: Boolean = false
) : WeatherAttribute(
    name,
    icon,
    value = if(selectedTempUnit == TempUnit.UNIT_METRIC)
        if(shouldShowDirection) "$direction ${speedInKmph}" else speedInKmph
    else
        if (shouldShowDirection) "$direction ${speedInMph}" else speedInMph
    ,
    representationColor = representationColor
) {

    /**
     * Copying reruns the constructor, so value is rebuilt for the new unit.
     */
    override fun updateTempUnit(selectedTempUnit: TempUnit): WindAttribute {
        return copy(selectedTempUnit = selectedTempUnit)
    }
}
