package jaltetix

import android.content.Intent
import android.net.Uri
import androidx.core.app.ActivityCompat
import kotlinx.coroutines.CoroutineScope

/**
 * Handles the right swipe on a [RadarMainView] when location access is missing.
 *
 * While the location permission was denied fewer than two times, the permission is requested again.
 * Otherwise the app's details page in the system settings is opened.
 *
 * @property fragment The view that owns the sidebar host and the settings launcher.
 */
class LocationPermissionCoroutine(
    private val `fragment`: RadarMainView
) : suspend (CoroutineScope) -> Unit {
    /**
     * Reads the denial count and either requests the permission or opens the app settings.
     *
     * @param scope The scope the coroutine runs in.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // A missing count reads as 0, so the first swipe always asks for the permission.
        val key = "location_permission_denied_count"
        val defaultValue = 0
        val n: Int = PreferenceStore.getInt(key, defaultValue)
        // Counts 0 and 1 ask again; from 2 on, the app's details page in the settings is opened
        // instead.
        if (n < 2) {
            this.`fragment`.eventSource = "Right swipe tooltip"
            val compatActivity = this.`fragment`.sidebarHost.activity()
            val strArr = arrayOf(
                "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION"
            )
            // Fine and coarse location are asked in one request; the result comes back with
            // request code 100.
            ActivityCompat.requestPermissions(compatActivity, strArr, 100)
        } else {
            val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
            intent.setData(Uri.fromParts("package", this.`fragment`.context.getPackageName(), null as String?))
            val activityResultLauncher = this.`fragment`.locationLauncher
            // Nothing is launched while the launcher is null.
            activityResultLauncher?.launch(intent)
        }
    }
}
