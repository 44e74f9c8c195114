package jaltetix

import kotlin.math.roundToInt

/** A temperature in degrees of [unit] (metric: Celsius, imperial: Fahrenheit). */
data class Temperature2(val degrees: Double, val unit: UnitSystem) {

    /** The same temperature in the other unit. */
    fun convert(): Temperature2 = when (unit) {
        UnitSystem.UNIT_IMPERIAL -> Temperature2((degrees - 32) * 5 / 9, UnitSystem.UNIT_METRIC)
        UnitSystem.UNIT_METRIC -> Temperature2(degrees * 9 / 5 + 32, UnitSystem.UNIT_IMPERIAL)
    }

    fun format(): String = "${degrees.roundToInt()}°"

    fun getValue(): String = format()

    fun getDisplayValue(): String = format()
}
