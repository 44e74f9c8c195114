package jaltetix

import android.content.Context
import android.content.res.Configuration

// The themed-context pieces that exist nowhere else, written from ThemeHolder, its maker
// (SwitchSupplier 6) and the first-commit ThemeSet (pending): only the members they use.

/** The theme styles of a screen, one per look (light, dark, black, each with dark text or not). */
interface ThemeSet2 {
    fun getDefaultTheme(): Int
    fun getDarkTextTheme(): Int
    fun getDarkTheme(): Int
    fun getDarkDarkTextTheme(): Int
    fun getBlackTheme(): Int
    fun getBlackDarkTextTheme(): Int
}

/** Something that follows the launcher's theme (ThemeHolder). */
interface ThemeSetter {
    fun isEnabled(): Boolean
    fun updateTheme(x: Int)
    fun refreshTheme()
}

/** A screen with a theme set, told when its theme changes. */
interface ThemeHost {
    fun getContext(): Context
    fun getThemeSet(): ThemeSet2
    fun onThemeChanged()
}

/** Picks the style of [themeSet] for the current look of the system (night mode: dark). */
class ThemeIdResolver(private val themeSet: ThemeSet2, private val owner: ThemeSetter) {
    fun resolveThemeId(context: Context): Int {
        val night = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
        return if (night) themeSet.getDarkTheme() else themeSet.getDefaultTheme()
    }
}

/**
 * A screen's theme override (ThemedBaseActivity): the style of [themeSet] for the current look of the
 * system (night mode: dark), set on [setter], the screen, before its views are made.
 */
class ThemeController(private val themeSet: ThemeSet2, @JvmField val setter: android.view.ContextThemeWrapper?) {
    fun themeResFor(context: Context): Int {
        val night = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
        return if (night) themeSet.getDarkTheme() else themeSet.getDefaultTheme()
    }
}
