/*
 * Typed getters and putters over the app's default SharedPreferences, fetched anew on each call,
 * given as interface defaults so the companion object serves as the shared store. Writes use
 * apply, updating memory at once and disk later. put picks the putter by the value's runtime type,
 * and getFlow turns change notifications for one key into a flow.
 */
package jaltetix

import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import ch.android.launcher.LawnchairApp
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Key-value preferences in the app's default SharedPreferences. The stores cast to it
 * (SharedPrefsDataStore) give their own methods; the companion is the process-wide store.
 */
interface PreferenceStore {
    fun preferences(): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(LawnchairApp.instance)

    fun getString(key: String, defValue: String?): String? = preferences().getString(key, defValue)

    fun getBoolean(key: String, defValue: Boolean): Boolean = preferences().getBoolean(key, defValue)

    fun getInt(key: String, defValue: Int): Int = preferences().getInt(key, defValue)

    fun getLong(key: String, defValue: Long): Long = preferences().getLong(key, defValue)

    fun putString(key: String, value: String?) = preferences().edit().putString(key, value).apply()

    fun putBoolean(key: String, value: Boolean) = preferences().edit().putBoolean(key, value).apply()

    fun putInt(key: String, value: Int) = preferences().edit().putInt(key, value).apply()

    fun putLong(key: String, value: Long) = preferences().edit().putLong(key, value).apply()

    fun put(key: String, value: Any?) {
        // Booleans, Ints and Longs keep their type. Anything else is stored as its toString text,
        // so put("k", 1.5f) stores "1.5", and null goes to putString as null.
        when (value) {
            is Boolean -> putBoolean(key, value)
            is Int -> putInt(key, value)
            is Long -> putLong(key, value)
            else -> putString(key, value?.toString())
        }
    }

    /**
     * The cast is unchecked at runtime here, so a stored value of another type surfaces as
     * ClassCastException only where the caller uses it as T. A missing key gives the default.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> getValue(key: String, defaultValue: T): T = (preferences().all[key] as T?) ?: defaultValue

    fun putValue(key: String, value: Any?) = put(key, value)

    /** The key's value now and after each change (null while unset), for as long as it is collected. */
    fun getFlow(key: String): Flow<Any?>? = callbackFlow {
        val prefs = preferences()
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { changedPrefs, changedKey ->
            if (changedKey == key) trySend(changedPrefs.all[key])
        }
        trySend(prefs.all[key])
        prefs.registerOnSharedPreferenceChangeListener(listener)
        awaitClose { prefs.unregisterOnSharedPreferenceChangeListener(listener) }
    }

    companion object : PreferenceStore {
        @JvmField val INSTANCE: PreferenceStore = this
        @JvmField val instance: PreferenceStore = this

        /** The name HomeBroadcastReceiver writes a flag under. */
        fun writeBoolean(key: String, value: Boolean) = putBoolean(key, value)
    }
}
