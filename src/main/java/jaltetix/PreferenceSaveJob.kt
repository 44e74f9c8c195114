/*
 * Stores a string under a string preference key in the DataStore obtained from the context, and
 * does nothing when the context or the store is null.
 */
package jaltetix

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey

/** Writes a key/value pair to the preference [DataStore]. */
private suspend fun PreferenceStore2.savePreference(key: String, value: String) {
    val contextObj = getContext()
    if (contextObj != null) {
        val datastore = getDataStore(contextObj)
        datastore?.edit { preferences ->
            preferences[stringPreferencesKey(key)] = value
        }
    }
}
