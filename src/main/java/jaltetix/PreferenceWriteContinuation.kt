/*
 * Saves a boolean under the given key in the DataStore, doing nothing when no context or data
 * store is available.
 */
package jaltetix

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit

internal suspend fun PreferenceStore2.writeBoolean(key: String, value: Boolean) {
    val context = getContext() ?: return
    val dataStore = getDataStore(context) ?: return
    dataStore.edit { preferences ->
        preferences[booleanPreferencesKey(key)] = value
    }
}
