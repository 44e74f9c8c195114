package ch.android.launcher.colors

import android.graphics.Color
import jaltetix.ColorScheme2
import jaltetix.TypeSpec

/** A fixed opaque colour: its arguments are red, green and blue (0 to 255). */
class RGBColorResolver(config: TypeSpec) : ColorScheme2(config) {
    override fun resolveColor(): Int = config.args.map { it.toInt() }.let { Color.rgb(it[0], it[1], it[2]) }

    /** A colour the user picked. */
    override fun isCustom(): Boolean = true
}
