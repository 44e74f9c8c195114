/*
 * Reads location and notification permission states as pairs, checks whether the GPS provider is
 * on, maps alert severity labels to colors, and runs a block in a lifecycle-aware repeating loop.
 * Both state readers share getStatePairForPermissions, which checks grants against the application
 * context and rationale against the activity. register and startPeriodicUpdates launch the same
 * loop in a LifecycleCoroutineScope, so the loop ends when that scope is cancelled.
 */
package jaltetix

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import com.android.launcher3.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

object LocationPermissions {

    @JvmStatic
    fun getLocationPermissionState(activity: FragmentActivity): Pair<Boolean, Boolean> {
        // The first value is true when no location permission is granted. The second is true when
        // Android shows no rationale for coarse location, which happens both before the first
        // request and after a permanent denial.
        val statePairForPermissions = getStatePairForPermissions(
            permissions = locationPermissions,
            rationalePermissions = listOf(Manifest.permission.ACCESS_COARSE_LOCATION),
            activity = activity
        )

        return statePairForPermissions
    }

    @JvmStatic
    fun getNotificationPermissionState(activity: FragmentActivity): Pair<Boolean, Boolean> {
        // POST_NOTIFICATIONS exists only from API 33, so older versions return (false, false)
        // without any check.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return Pair(false, false)
        }

        val permissions = notificationPermissions
        val rationalePermissions = listOf(Manifest.permission.POST_NOTIFICATIONS)
        return getStatePairForPermissions(permissions, rationalePermissions, activity)
    }

    private fun getStatePairForPermissions(
        permissions: List<String>,
        rationalePermissions: List<String>,
        activity: FragmentActivity
    ): Pair<Boolean, Boolean> {
        val applicationContext = activity.applicationContext
        // none is also true for an empty list, so an empty permission list counts as all denied.
        val areAllPermissionsDenied = permissions.none {
            ContextCompat.checkSelfPermission(applicationContext, it) ==
                    PackageManager.PERMISSION_GRANTED
        }
        // Rationale is checked against the activity, not the application context, because
        // ActivityCompat needs an Activity for it.
        val shouldShowRequestPermissionRationale = rationalePermissions.any {
            ActivityCompat.shouldShowRequestPermissionRationale(activity, it)
        }
        // The second value is inverted: (true, true) means nothing is granted and there is no
        // rationale to show.
        return Pair(areAllPermissionsDenied, !shouldShowRequestPermissionRationale)
    }

    @JvmStatic
    fun getSeverityColor(context: Context, severity: String): Int {
        // Matching is exact and case-sensitive, so any other label, such as "extreme", falls back
        // to the same color as "Extreme".
        return when(severity) {
            "Extreme" -> ContextCompat.getColor(context, R.color.color_BB0000)
            "Severe" -> ContextCompat.getColor(context, R.color.color_E93737)
            "Moderate" -> ContextCompat.getColor(context, R.color.color_FF8D3A)
            "Minor" -> ContextCompat.getColor(context, R.color.color_5D9AFC)
            "Unknown" -> ContextCompat.getColor(context, R.color.color_B0B0B0)
            else -> ContextCompat.getColor(context, R.color.color_BB0000)
        }
    }

    /**
     * This is declared before PERMISSIONS, which reads it during object initialization; moving it
     * below would leave PERMISSIONS null.
     */
    val locationPermissions: List<String> = PermissionType.LOCATION.getList()
    val notificationPermissions: List<String> = PermissionType.NOTIFICATION.getList()

    /** The permission list DispatchCallback's permission page reads (nothing constructs that kind). */
    @JvmField
    val PERMISSIONS: List<String> = locationPermissions

    /**
     * The permission page's result watch (DispatchCallback's permission case; nothing constructs that kind):
     * the block runs every minute while the owner is started, as [startPeriodicUpdates].
     */
    @JvmStatic
    fun register(coroutineScope: LifecycleCoroutineScope, lifecycleOwner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit): Job =
        startPeriodicUpdates(coroutineScope, lifecycleOwner, block)

    @JvmStatic
    fun isGpsEnabled(context: Context): Boolean {
        // Only the GPS provider is checked, so network-based location being on does not make this
        // true.
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    fun startPeriodicUpdates(
        coroutineScope: LifecycleCoroutineScope,
        lifecycleOwner: LifecycleOwner,
        block: suspend CoroutineScope.() -> Unit
    ): Job {
        return coroutineScope.launch {
            // Runs the block every minute while the owner is started, otherwise re-checks every second
            while (isActive) {
                // When the owner returns to STARTED, the block resumes within about one second. A
                // stop during the 60-second wait is only noticed after the wait ends.
                if (lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    block()
                    delay(60000L)
                } else {
                    delay(1000L)
                }
            }
        }
    }

    /**
     * Scales by 100, rounds to the nearest whole number with ties going to the even neighbour, and
     * scales back, e.g. 12.3456 → 1234.56 → 1235.0 → 12.35.
     */
    fun roundToCents(value: Double): Double = kotlin.math.round(value * 100) / 100
}
