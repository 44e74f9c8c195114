/*
 * Reads one snapshot of the preferences data store through first(), which stops after the first
 * value, and applies it back to the same store.
 */
package jaltetix

import kotlinx.coroutines.flow.first

class PreferencesSyncJob(
    private val dataStore: PreferencesStore
) {
    suspend fun run() {
        dataStore.applyPreferences(
            dataStore.preferencesDataStore.data.first().toPreferences()
        )
    }
}
