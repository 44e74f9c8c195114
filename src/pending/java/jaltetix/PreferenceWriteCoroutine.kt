/*
 * Applies a PreferenceEdit for the key to the context's DataStore.
 */
package jaltetix

import androidx.datastore.preferences.core.edit

import java.io.IOException

class PreferenceWriteCoroutine(
    val holder: PreferenceRepository,
    val key: String
) {
    suspend operator fun invoke() {
        try {
            with(PreferenceRepository) { holder.context.dataStore }.edit(PreferenceEdit(key))
        } catch (e: IOException) {
            e.toString()
        }
    }
}
