package jaltetix

/** A colour resolver of the colour engine: the colour it resolves to. */
class ColorScheme2(private val color: Int) {
    fun resolveColor(): Int = color
}
