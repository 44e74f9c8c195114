package jaltetix

import android.app.Application
import android.util.Base64

/** A preference store read through suspend calls (PreferenceStore2). */
interface PreferenceAccess

/** The names of the DataStore files (PreferenceRepository's session file, one per process). */
object DataStoreNames {
    private val processName: String = Base64.encodeToString(
        (Application.getProcessName() ?: "").toByteArray(), Base64.NO_WRAP or Base64.URL_SAFE
    )

    val fileName: String = "firebase_session_${processName}_data"
}
