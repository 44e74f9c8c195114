package jaltetix

import android.content.SharedPreferences
import kotlin.reflect.KProperty

/**
 * A boolean setting stored under [key], read and written as a delegated property is (the property is
 * not needed). Declared nowhere: written from its caller, DispatchCallback's settings-menu toggle.
 */
class PrefDelegate(private val prefs: SharedPreferences, private val key: String) {
    fun getValue(property: Any?): Any = prefs.getBoolean(key, false)

    /** Stores a boolean, or a string (EnginePreference's scheme, DispatchFunction2 case 1). */
    fun setValue(property: Any?, value: Any?) {
        val editor = prefs.edit()
        if (value is String) editor.putString(key, value) else editor.putBoolean(key, value as Boolean)
        editor.apply()
    }
}
