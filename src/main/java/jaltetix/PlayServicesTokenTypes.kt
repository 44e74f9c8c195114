package jaltetix

import android.content.Context
import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

/*
 * The app-set-id client of Play services that PlayServicesTokenProvider (a first-commit copy of it)
 * builds on; declared nowhere, written from its callers (PlayServicesTokenProvider, TaskHolder.then).
 * The Play services app-set API is not part of this build, so the client answers "API unavailable"
 * (status 17) and TaskHolder.then falls back to the local store, as Play services itself does on a
 * device without that API.
 */

/** Something that answers the app set id as a task (PlayServicesTokenProvider.getToken). */
interface TokenSource {
    fun getToken(): Task<*>
}

/** The client of the Play services app-set API. */
class PlayApiClient(private val context: Context, private val availability: GoogleApiAvailabilityLight) {
    /** Asks Play services for the app set id: not available here (status 17, API unavailable). */
    fun connect(): Task<Any?> = Tasks.forException(ApiException(Status(17)))
}

/** The local app-set-id store: one id per install, kept in the app's preferences. */
class TokenCache(private val context: Context) {
    /** The stored app set id, created on first use. */
    fun fetchTask(): Task<String> {
        val prefs = context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE)
        val id = prefs.getString("app_set_id", null) ?: UUID.randomUUID().toString().also {
            prefs.edit().putString("app_set_id", it).apply()
        }
        return Tasks.forResult(id)
    }

    companion object {
        /** The process-wide store (PlayServicesTokenProvider creates it once). */
        @JvmField
        var instance: TokenCache? = null
    }
}
