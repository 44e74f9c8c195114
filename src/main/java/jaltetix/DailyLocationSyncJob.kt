/*
 * Runs one daily location sync. It logs an analytics event when a remote flag is set, then records
 * the location through the worker. If a location source was given, it runs a map request with the
 * given parameters and returns that request's result.
 */
package jaltetix

import android.location.Location
import com.welrovan.android.model.CustomAnalyticsEvent
import com.welrovan.android.radarhome.presentation.workers.DailyLocationUpdateWorker
import kotlinx.coroutines.coroutineScope
import java.util.HashMap

class DailyLocationSyncJob(
    private val fcmToken: String,
    private val deviceId: String,
    private val worker: DailyLocationUpdateWorker,
    private val latLng: Location,
    private val lastLocationSaver: LastLocationSaver?,
    private val dataStorageLocationSource: LocationSource?,
    private val params: HashMap<String, String>
) {
    suspend fun sync(): Any? {
        if (RemoteConfig.getBoolean("enable_extended_logging")) {
            // The event carries the FCM token, the device id and the source label GPS.
            val event = CustomAnalyticsEvent.Event.newEvent("daily_location_update_location_synced")
                .addProperty("strvalue", fcmToken)
                .addProperty("strvalue2", deviceId)
                .addProperty("strvalue3", "GPS")
            AnalyticsLogger.logEvent(event)
        }

        DailyLocationUpdateWorker.updateLocation(worker, latLng, lastLocationSaver)

        // With no location source the result is null. coroutineScope waits for any coroutines
        // started inside it before sync returns.
        return dataStorageLocationSource?.let { locationSource ->
            coroutineScope {
                MapRequestInvoker(locationSource, params).invokeRequest()
            }
        }
    }
}
