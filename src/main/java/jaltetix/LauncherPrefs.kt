package jaltetix

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager

/** Launcher switches kept in the default shared preferences, under the keys of their settings. */
class LauncherPrefs private constructor(private val prefs: SharedPreferences) {
    var notchEnabled: Boolean
        get() = prefs.getBoolean(PREF_NOTCH, false)
        set(value) = prefs.edit().putBoolean(PREF_NOTCH, value).apply()

    var tearDropEnabled: Boolean
        get() = prefs.getBoolean(PREF_TEAR_DROP, false)
        set(value) = prefs.edit().putBoolean(PREF_TEAR_DROP, value).apply()

    companion object {
        const val PREF_NOTCH = "pref_notch_enabled"
        const val PREF_TEAR_DROP = "pref_tear_drop_enabled"

        @JvmStatic
        fun getInstance(context: Context) = LauncherPrefs(PreferenceManager.getDefaultSharedPreferences(context))
    }
}
