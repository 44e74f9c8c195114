package jaltetix

import android.location.Location
import com.welrovan.android.radarhome.presentation.workers.DailyLocationUpdateWorker
import java.util.Objects
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * DailyLocationCoroutine fetches the current location for [DailyLocationUpdateWorker],
 * stores the rounded coordinates in [params] and runs the daily sync job.
 *
 * @param worker the worker whose application context is used
 * @param params the params map to store location data
 */
class DailyLocationCoroutine(
    private val worker: DailyLocationUpdateWorker,
    private val params: HashMap<String, String>,
    private val fcmToken: String,
    private val deviceId: String,
    private val lastLocationSaver: LastLocationSaver?,
    private val locationSource: LocationSource?
) {
    suspend fun run(): Any? {
        try {
            val context = worker.applicationContext
            val nz = getAppComponent(context)
            // Without a service holder or service, this returns null and no location is requested.
            val provider = nz?.serviceHolder?.get() ?: return null
            val fetcher = provider.service as LocationFetcher
            val state = CallbackState()
            // Registers a callback on the location client and waits for it to resume
            val result = suspendCoroutine<DataResult<Location?>?> { continuation ->
                val client = fetcher.client
                // Suspends until the reply handler resumes the continuation. A null result returns
                // null.
                client.callback = LocationReplyHandler(state, fetcher, continuation)
                Objects.toString(client.locationManager)
                client.locationManager?.get()
            } ?: return null

            // A result without a Location returns null before params are written.
            val location = result.getDataOrNull() ?: return null
            // Only the rounded coordinates are stored in params.
            val lat = LocationPermissions.roundToCents(location.latitude)
            val lon = LocationPermissions.roundToCents(location.longitude)
            params["lat"] = lat.toString()
            params["lon"] = lon.toString()

            // The sync job runs on the main dispatcher, and its result is the return value.
            return withContext(Dispatchers.Main) {
                DailyLocationSyncJob(
                    fcmToken,
                    deviceId,
                    worker,
                    location,
                    lastLocationSaver,
                    locationSource,
                    params
                ).sync()
            } as DataResult<*>?
        } catch (ex: Exception) {
            // Any exception is logged and swallowed. The caller then receives Unit, not null.
            Logger2.logError("DailyLocationCoroutine", "run", "Exception in getting location ${ex.message}")
        }
        return Unit
    }
}
