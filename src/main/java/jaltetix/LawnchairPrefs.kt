package jaltetix

import android.content.Context
import android.content.SharedPreferences
import com.android.launcher3.Utilities

/** The launcher's settings, kept in the launcher's shared preferences. */
class LawnchairPrefs(context: Context) {
    val sharedPrefs: SharedPreferences = Utilities.getPrefs(context)

    var popularAppsAdded: Boolean
        get() = sharedPrefs.getBoolean("homescreen_popular_apps_added", false)
        set(value) = sharedPrefs.edit().putBoolean("homescreen_popular_apps_added", value).apply()
}
