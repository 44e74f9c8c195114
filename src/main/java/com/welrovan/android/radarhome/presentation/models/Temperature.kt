/*
 * Wraps a temperature value with its unit, formats it for display, converts between Celsius and
 * Fahrenheit and writes itself to a Parcel. A conversion returns a new instance only when the unit
 * differs, otherwise the same object.
 */
package com.welrovan.android.radarhome.presentation.models

import android.os.Parcelable
import android.os.Parcel

import jaltetix.formatDouble

data class Temperature(var tempValue: Double, var unit: TempUnit) : Parcelable {

    val tempStr: String
        get() = tempValue.formatDouble() + "°"

    val tempStrWithUnit: String
        get() = tempValue.formatDouble() + "°" + unit.symbol

    fun toCelsius(): Temperature {

        return if (unit != TempUnit.UNIT_METRIC)
            // Example: 212 °F gives (212 - 32) * 5 / 9 = 100 °C.
            Temperature(tempValue = (tempValue - 32) * 5 / 9, unit = TempUnit.UNIT_METRIC)
        else this
    }

    private fun toFahrenheit(): Temperature {
        // Example: 100 °C gives 100 * 1.8 + 32 = 212 °F.
        return if (unit != TempUnit.UNIT_IMPERIAL)
            Temperature(
                tempValue * 1.8 + 32,
                TempUnit.UNIT_IMPERIAL
            )
        else this
    }

    fun convertTempTo(unit: TempUnit): Temperature {
        // Any target other than UNIT_METRIC goes to Fahrenheit.
        return if (unit == TempUnit.UNIT_METRIC) toCelsius()
        else toFahrenheit()
    }

    // Parcelled by hand (no parcelize compiler plugin in this build).
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // createFromParcel reads in this same order: the double first, then the unit's enum name.
        dest.writeDouble(tempValue)
        dest.writeString(unit.name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Temperature> {
            // An unknown unit name makes valueOf throw.
            override fun createFromParcel(source: Parcel) = Temperature(source.readDouble(), TempUnit.valueOf(source.readString()!!))
            override fun newArray(size: Int) = arrayOfNulls<Temperature>(size)
        }
    }
}
