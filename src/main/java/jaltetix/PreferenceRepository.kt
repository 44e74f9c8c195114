/*
 * Exposes the app's DataStore preferences as a Flow and keeps the latest value readable without
 * suspending. Read errors in the flow become empty preferences, and a corrupted file is replaced
 * with empty preferences. At construction, a coroutine in backgroundContext collects the flow and
 * copies each emission into currentPreferences. Readers see null until the first emission arrives.
 */
package jaltetix

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class PreferenceRepository(
    val context: Context,
    val backgroundContext: CoroutineContext,
) : PreferenceStore {
    /**
     * Holds null until the collector started in init delivers the first value.
     */
    val currentPreferences = AtomicReference<Preferences>()

    /** The session data the session collector (TaggedFlowCollector 0) hands over. */
    @JvmField
    val pendingUpdate = AtomicReference<SessionData>()

    /**
     * After an upstream error, catch emits one empty Preferences and the flow then completes, so
     * the collector in init stops updating.
     */
    val preferencesFlow: Flow<Preferences> = context.dataStore.data
        .catch { emit(emptyPreferences()) }
        .map { preferences -> preferences }

    init {
        // Keeps the latest stored preferences available without suspending
        CoroutineScope(backgroundContext).launch {
            // This collect suspends for as long as the DataStore keeps emitting.
            preferencesFlow.collect { currentPreferences.set(it) }
        }
    }

    companion object {
        /**
         * The delegate yields one DataStore per process for this file name; a second DataStore on
         * the same file would be rejected by DataStore.
         */
        private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
            name = DataStoreNames.fileName,
            corruptionHandler = ReplaceFileCorruptionHandler { emptyPreferences() },
        )
    }
}
