package jaltetix

import kotlin.math.roundToInt

/** A temperature value as the weather screens show it: rounded to a whole number. */
fun Double.formatDouble(): String = roundToInt().toString()
