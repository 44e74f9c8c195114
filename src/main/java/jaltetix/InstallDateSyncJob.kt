/*
 * Fetches the server time once and, only on a Success with a non-null response, stores it as the
 * install time in preferences and reports its UTC date as a Firebase user property. A failed call
 * or a null response writes nothing.
 */
package jaltetix

import android.content.Context

import com.google.firebase.analytics.FirebaseAnalytics
import com.welrovan.android.servertime.ServerTimeResponse

class InstallDateSyncJob(
    private val appId: String,
    private val settingsRepo: SettingsRepository,
    private val appContext: Context
) {
    suspend fun run() {
        // Set before the fetch so that AlertSettings holds this app id when serverTimeApi is used.
        AlertSettings.appId = appId
        val result = AlertSettings.serverTimeApi.fetchServerTime()
        if (result is Success) {
            val response = result.data as ServerTimeResponse?
            if (response != null) {
                settingsRepo.prefs().putLong("app_install_time", response.timeMillis)
                val firebaseAnalytics = FirebaseAnalytics.getInstance(appContext)
                // The same millis stored above are formatted as a yyyy-MM-dd date in UTC.
                firebaseAnalytics.setUserProperty("install_date", DateFormatter.formatUtcTimestamp(response.timeMillis, "yyyy-MM-dd"))
            }
        }
    }
}
