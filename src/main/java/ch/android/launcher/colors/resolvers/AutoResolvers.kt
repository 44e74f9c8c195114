package ch.android.launcher.colors.resolvers

import android.content.res.Configuration
import android.graphics.Color
import jaltetix.ColorScheme2
import jaltetix.TypeSpec

/** The "auto" colours follow the system's night mode: [light] by day, [dark] at night. */
abstract class ThemeAutoResolver(config: TypeSpec, private val light: Int, private val dark: Int) : ColorScheme2(config) {
    override fun resolveColor(): Int {
        val night = config.engine.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        return if (night == Configuration.UI_MODE_NIGHT_YES) dark else light
    }
}

/** The app drawer's search bar. */
class DrawerQsbAutoResolver(config: TypeSpec) : ThemeAutoResolver(config, Color.WHITE, Color.DKGRAY)

/** Labels on the wallpaper (home screen and dock). */
class WorkspaceLabelAutoResolver(config: TypeSpec) : ThemeAutoResolver(config, Color.WHITE, Color.WHITE)

/** The minus-one page's background. */
class SuperGAutoResolver(config: TypeSpec) : ThemeAutoResolver(config, Color.WHITE, Color.BLACK)

/** Labels in the app drawer. */
class DrawerLabelAutoResolver(config: TypeSpec) : ThemeAutoResolver(config, Color.BLACK, Color.WHITE)

/** The app drawer's and the dock's background. */
class ShelfBackgroundAutoResolver(config: TypeSpec) : ThemeAutoResolver(config, Color.WHITE, Color.BLACK)
