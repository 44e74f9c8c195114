package jaltetix

import androidx.preference.PreferenceManager
import ch.android.launcher.LawnchairApp

/** Look settings the app-drawer search reads from the app's preferences. */
object LauncherFlags {
    private val prefs get() = PreferenceManager.getDefaultSharedPreferences(LawnchairApp.instance)

    val dailyWallpaperEnabled: Boolean
        get() = prefs.getBoolean("pref_daily_wallpaper_enabled", false)

    /** The theme's app-drawer search bar: on top unless the theme puts it at the bottom (NativeThemeManager). */
    val searchBarOnTop: Boolean
        get() = !NativeThemeManager.isFeatureEnabled(com.lorrovia.app.platform.nativetheme.model.NewNativeFeaturesType.APP_DRAWER_SEARCH_BAR_BOTTOM)
}
