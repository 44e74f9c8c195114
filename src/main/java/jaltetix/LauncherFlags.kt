package jaltetix

import androidx.preference.PreferenceManager
import ch.android.launcher.LawnchairApp

/** Look settings the app-drawer search reads from the app's preferences. */
object LauncherFlags {
    private val prefs get() = PreferenceManager.getDefaultSharedPreferences(LawnchairApp.instance)

    val dailyWallpaperEnabled: Boolean
        get() = prefs.getBoolean("pref_daily_wallpaper_enabled", false)

    val searchBarOnTop: Boolean
        get() = prefs.getBoolean("pref_search_bar_on_top", true)
}
