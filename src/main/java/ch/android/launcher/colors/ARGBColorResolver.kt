package ch.android.launcher.colors

import android.graphics.Color
import jaltetix.ColorScheme2
import jaltetix.TypeSpec

/** A fixed colour: its first argument, an ARGB integer; white without one. */
class ARGBColorResolver(config: TypeSpec) : ColorScheme2(config) {
    override fun resolveColor(): Int = config.args.firstOrNull()?.toLongOrNull()?.toInt() ?: Color.WHITE
}

/** The app's accent colour. */
class PixelAccentResolver(config: TypeSpec) : ColorScheme2(config) {
    override fun resolveColor(): Int = config.engine.context.getColor(com.android.launcher3.R.color.colorAccent)
}
