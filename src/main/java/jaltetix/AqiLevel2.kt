package jaltetix

/** An air-quality band: its colour, its label and the faded colour of its glow. */
data class AqiLevel2(val colorRes: Int, val labelRes: Int, val fadedColorRes: Int) {
    /** The radar home's AirQualityView names this band AqiLevel (the PM2.5 enum's name) and its colours thus. */
    val arcColor: Int get() = colorRes
    val arcGlowColor: Int get() = fadedColorRes
}
