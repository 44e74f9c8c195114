package jaltetix

/** An air-quality band: its colour, its label and the faded colour of its glow. */
data class AqiLevel2(val colorRes: Int, val labelRes: Int, val fadedColorRes: Int)
