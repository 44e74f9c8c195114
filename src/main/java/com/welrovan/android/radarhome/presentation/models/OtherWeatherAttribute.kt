/*
 * A weather attribute with a string-resource name, a drawable icon, a mutable text value, a colour
 * and a shouldShow flag that defaults to true.
 */
package com.welrovan.android.radarhome.presentation.models

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class OtherWeatherAttribute(
    @StringRes override val name: Int,
    @DrawableRes override val icon: Int,
    override var value: String,
    @ColorInt override val representationColor: Int,
    val shouldShow: Boolean = true,
) : WeatherAttribute(name, icon, value, representationColor) {

    /**
     * Returns the same instance and ignores the given unit.
     */
    override fun updateTempUnit(selectedTempUnit: TempUnit): OtherWeatherAttribute {
        return this
    }
}
