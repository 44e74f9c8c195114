package jaltetix

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** The app settings' repository: its work runs in [scope]. */
class SettingsRepository {
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** The app's settings store (InstallDateSyncJob keeps the install time there). */
    fun prefs(): PreferenceStore = PreferenceStore
}
