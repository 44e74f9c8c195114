/*
 * Suspends until coarse or fine location permission is granted. It then gives the producer the
 * provider's last location and adds an observer for further updates. It stays suspended until the
 * producer closes.
 */
package jaltetix

import android.content.Context
import androidx.core.content.ContextCompat
import com.mapbox.common.location.DeviceLocationProvider
import com.mapbox.maps.MapboxLogger
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlin.math.min

class LocationObserverSetup(
    val context: Context,
    val locationProvider: DeviceLocationProvider,
    val listener: LocationSetupListener
) {
    suspend fun observe(producer: Value2) {
        // Wait for a location permission, backing off up to five seconds between checks.
        var i = 500L
        while (true) {
            // Zero is PackageManager.PERMISSION_GRANTED, and either permission alone ends the
            // wait.
            if (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") == 0) break
            if (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0) break
            MapboxLogger.logW(
                "MapboxLocationProvider",
                "Missing location permission, location component will not take effect before location permission is granted."
            )
            delay(i)
            // Successive delays are 500, 1000, 2000 and 4000 ms, then stay at 5000 ms.
            i = min(i * 2, 5000L)
        }
        val lastLocationCallback = ComponentFactory(producer, 18)
        val lastLocation = locationProvider.getLastLocation(lastLocationCallback)
        val observer = OneShotLocationObserver(lastLocation, producer)
        // The observer is registered only after the last-location request has been made.
        locationProvider.addLocationObserver(observer)
        val removeObserver = TaskInvoker(5, locationProvider, observer)
        // Suspends until the producer's channel closes, then runs the invoker built from the
        // provider and the observer.
        producer.awaitClose(removeObserver)
    }
}
