package com.welrovan.android.radarhome.presentation.models

enum class TempUnit(val symbol:String) {
    /**
     * The symbol is appended after the degree sign in tempStrWithUnit.
     */
    UNIT_METRIC("C"), // CENTIGRADE
    UNIT_IMPERIAL("F"); // FAHRENHEIT

    companion object{
        // Accepts the older CELSIUS/FAHRENHEIT names as well as the current ones
        fun getValueOf(value:String): TempUnit {
            val valueNew = if (value == "UNIT_CELSIUS") {
                UNIT_METRIC.name
            } else if (value == "UNIT_FAHRENHEIT") {
                UNIT_IMPERIAL.name
            } else {
                value
            }
            // Any name other than the two current and two older names makes valueOf throw
            // IllegalArgumentException.
            return valueOf(valueNew)
        }
    }
}
