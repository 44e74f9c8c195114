package ch.android.launcher.colors

import android.app.WallpaperColors
import android.app.WallpaperManager
import jaltetix.ColorScheme2
import jaltetix.TypeSpec

/** The colours of the home-screen wallpaper (white while the system gives none). */
private fun TypeSpec.wallpaperColors(): WallpaperColors? =
    WallpaperManager.getInstance(engine.context).getWallpaperColors(WallpaperManager.FLAG_SYSTEM)

/** The wallpaper's main colour. */
class WallpaperMainColorResolver(config: TypeSpec) : ColorScheme2(config) {
    override fun resolveColor(): Int = config.wallpaperColors()?.primaryColor?.toArgb() ?: android.graphics.Color.WHITE
}

/** The wallpaper's second colour, else its main colour. */
class WallpaperSecondaryColorResolver(config: TypeSpec) : ColorScheme2(config) {
    override fun resolveColor(): Int = config.wallpaperColors()?.let { (it.secondaryColor ?: it.primaryColor).toArgb() } ?: android.graphics.Color.WHITE
}

/** The wallpaper's third colour, else its second or main colour. */
class WallpaperTertiaryColorResolver(config: TypeSpec) : ColorScheme2(config) {
    override fun resolveColor(): Int =
        config.wallpaperColors()?.let { (it.tertiaryColor ?: it.secondaryColor ?: it.primaryColor).toArgb() } ?: android.graphics.Color.WHITE
}
