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

    private val listeners = HashMap<Pair<String, FeedAware>, SharedPreferences.OnSharedPreferenceChangeListener>()

    /** Tells [listener] each change of [key]. */
    fun register(listener: FeedAware, key: String) {
        val prefsListener = SharedPreferences.OnSharedPreferenceChangeListener { _, changed ->
            if (changed == key) listener.onValueChanged(key, this, false)
        }
        listeners[key to listener] = prefsListener
        sharedPrefs.registerOnSharedPreferenceChangeListener(prefsListener)
    }

    fun unregister(key: String, listener: FeedAware) {
        listeners.remove(key to listener)?.let { sharedPrefs.unregisterOnSharedPreferenceChangeListener(it) }
    }

    @JvmField var suppressChanges = false

    /** Writes the settings out now (commit) or in the background. */
    fun flush(commit: Boolean) = sharedPrefs.edit().run { if (commit) commit() else apply() }
}
