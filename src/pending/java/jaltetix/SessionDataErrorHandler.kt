/*
 * Handles errors from a preferences flow in one of three ways chosen by kind. IO errors are
 * replaced by empty preferences. Kind 1 logs any error and emits empty preferences. Any other kind
 * publishes an alert error state on the view model. The Int constructor leaves the view model
 * null, and the view model constructor fixes kind to 2.
 */
package jaltetix

import android.util.Log
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

// Error handler for flows; [kind] selects the handling (0: IO errors, 1: logged session data errors, 2: alert errors).
class SessionDataErrorHandler private constructor(
    private val kind: Int,
    private val viewModel: AlertListViewModel?
) {

    constructor(kind: Int) : this(kind, null)

    constructor(viewModel: AlertListViewModel) : this(2, viewModel)

    suspend operator fun invoke(collector: FlowCollector<Preferences>, error: Throwable) {
        // Every kind other than 0 or 1 goes to reportError, which needs the non-null view model.
        when (kind) {
            0 -> handleIoError(collector, error)
            1 -> logAndEmitEmpty(collector, error)
            else -> reportError(error)
        }
    }

    /**
     * Any error that is not an IOException is rethrown unchanged.
     */
    suspend fun handleIoError(collector: FlowCollector<Preferences>, error: Throwable) {
        // Only continue if it's an IOException
        if (error !is IOException) throw error

        // For IOExceptions, emit empty preferences
        val emptyPreferences = emptyPreferences()
        collector.emit(emptyPreferences)
    }

    /**
     * Unlike handleIoError, this never rethrows, whatever the error type.
     */
    suspend fun logAndEmitEmpty(collector: FlowCollector<Preferences>, error: Throwable) {
        Log.e("FirebaseSessionsRepo", "Error reading stored session data.", error)
        val emptyPreferences = emptyPreferences()
        collector.emit(emptyPreferences)
    }

    fun reportError(error: Throwable) {
        error.message
        viewModel!!.alertState.publish(AlertErrorState())
    }
}
