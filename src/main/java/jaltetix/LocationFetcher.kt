package jaltetix

import android.content.Context
import android.location.Location
import android.location.LocationManager
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import androidx.work.BackoffPolicy
import java.util.concurrent.TimeUnit
import java.util.function.Supplier
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** Fetches one device location fix through [client]. */
class LocationFetcher(val client: LocationClient)

/** The device's location manager: [locationManager]'s get() asks for one fix, handed to [callback]. */
class LocationClient(private val context: Context) {
    var callback: LocationReplyHandler? = null

    val locationManager: Supplier<Unit>? = Supplier {
        val manager = context.getSystemService(LocationManager::class.java)
        LocationManagerCompat.getCurrentLocation(manager, LocationManager.GPS_PROVIDER, null as androidx.core.os.CancellationSignal?,
            ContextCompat.getMainExecutor(context)) { location: Location? -> callback?.onLocation(location) }
    }
}

/** Whether the waiting caller was already answered. */
class CallbackState {
    var replied = false
}

/** Answers the caller waiting for a fix once, with the fix (or none), and unhooks itself. */
class LocationReplyHandler(
    private val state: CallbackState,
    private val fetcher: LocationFetcher,
    private val continuation: Continuation<DataResult<Location?>?>
) {
    fun onLocation(location: Location?) {
        if (state.replied) return
        state.replied = true
        fetcher.client.callback = null
        continuation.resume(Success(location))
    }
}

/** A worker's retry policy. */
class BackoffCriteria(@JvmField val policy: BackoffPolicy, @JvmField val delay: Long, @JvmField val unit: TimeUnit)
