package ch.android.launcher.colors

import android.graphics.Color
import jaltetix.ColorScheme2
import jaltetix.TypeSpec

/**
 * A fixed colour: its arguments alpha, red, green and blue (0 to 255), as the colour picker and
 * SunWindowHelper.putColorResolver store it, or one argument, an ARGB integer; white without any.
 */
class ARGBColorResolver(config: TypeSpec) : ColorScheme2(config) {
    override fun resolveColor(): Int = if (config.args.size >= 4) config.args.map { it.toInt() }.let { Color.argb(it[0], it[1], it[2], it[3]) }
        else config.args.firstOrNull()?.toLongOrNull()?.toInt() ?: Color.WHITE

    /** A colour the user picked. */
    override fun isCustom(): Boolean = true
}

/** The app's accent colour. */
class PixelAccentResolver(config: TypeSpec) : ColorScheme2(config) {
    override fun resolveColor(): Int = config.engine.context.getColor(com.android.launcher3.R.color.colorAccent)
}
