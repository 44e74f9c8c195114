package jaltetix

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.core.content.ContextCompat
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Reacts to location provider changes by asking the view model for a new location.
 */
suspend fun locationSettingsWatcher(
    intent: Intent,
    context: Context,
    viewModel: WeatherViewModel
) {
    // Any other broadcast is ignored.
    if (LocationManager.PROVIDERS_CHANGED_ACTION == intent.action) {
        val locationManager = context.getSystemService(
            Context.LOCATION_SERVICE) as LocationManager

        // whether either location permission is granted
        val hasLocationPermissions = PackageManager.PERMISSION_GRANTED ==
            (ContextCompat.checkSelfPermission(
            context, Manifest.permission.ACCESS_COARSE_LOCATION)) ||
            PackageManager.PERMISSION_GRANTED == (ContextCompat.checkSelfPermission(
                context, Manifest.permission.ACCESS_FINE_LOCATION))

        // With GPS on, a precise location is requested without checking permissions. With GPS off,
        // the IP fallback needs coarse or fine permission, or nothing is requested.
        val gpsProviderEnabled = locationManager.isProviderEnabled("gps")
        if (gpsProviderEnabled) {
            viewModel.requestLocation()
        } else {
            if (hasLocationPermissions) {
                viewModel.requestIpLocation()
            }
        }
    }
}

/** The task MultiplexReceiver kind 3 launches in the view model's scope: [locationSettingsWatcher] for the broadcast. */
class LocationSettingsWatcher(
    private val intent: Intent,
    private val context: Context,
    private val viewModel: WeatherViewModel,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = locationSettingsWatcher(intent, context, viewModel)
}
