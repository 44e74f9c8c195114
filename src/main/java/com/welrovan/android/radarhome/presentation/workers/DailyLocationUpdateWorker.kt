/*
 * Refreshes the device's location on each run and reports it together with device identifiers and
 * time zone data. With fine location permission, the work goes to DailyLocationCoroutine on the
 * main thread, which receives the shared data map and the saver. Without it, the last location
 * from the app's location data source is labelled "IP", saved, cached and sent through
 * MapRequestInvoker. The companion holds the retry and constraint settings, a helper that
 * reverse-geocodes a Location fix and labels it "GPS", and the cache writer whose JSON the weather
 * widget worker reads.
 */
package com.welrovan.android.radarhome.presentation.workers

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import androidx.core.content.ContextCompat
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.NetworkType
import androidx.work.WorkerParameters
import com.welrovan.android.model.CustomAnalyticsEvent
import com.welrovan.android.radarhome.domain.models.LastLocation
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import jaltetix.AnalyticsLogger
import jaltetix.AppComponents
import jaltetix.BackoffCriteria
import com.squareup.moshi.Types
import kotlinx.coroutines.coroutineScope
import jaltetix.DailyLocationCoroutine
import jaltetix.DeviceUtils
import com.squareup.moshi.internal.Util
import jaltetix.LastLocationSaver
import jaltetix.LocationPermissions as LocationUtils
import jaltetix.MapRequestInvoker
import jaltetix.PreferenceStore
import jaltetix.RegistryHolder
import jaltetix.RemoteConfig
import jaltetix.reverseGeocode
import jaltetix.appComponentOrNull
import jaltetix.toLastLocation

class DailyLocationUpdateWorker(context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams) {

    private val appContext: Context = context

    override suspend fun doWork(): Result {
        val context = appContext
        val prefsDataStore =
            AppComponents.get(context).preferences

        // A missing token is sent as an empty string rather than being left out of the map.
        val fcmToken = prefsDataStore.getString("ftoken_id", null) ?: ""
        val deviceId = DeviceUtils.getUniqueUserId(context)
        val data = HashMap<String, String>()

        data["fcmToken"] = fcmToken
        data["deviceId"] = deviceId
        data["tz"] = DeviceUtils.getTimeZoneAbbreviation()
        // Offset in whole minutes at the current instant, so daylight saving is included. For
        // example, UTC+5:30 gives 19800000 ms / 60000 = 330, and UTC-5 gives -300.
        data["tzoff"] = (TimeZone.getDefault()
            .getOffset(Calendar.getInstance().timeInMillis) / (1000 * 60)).toString()

        if (RemoteConfig.isEnabled("enable_extended_logging")) {
            val event =
                CustomAnalyticsEvent.Event.newEvent("daily_location_update_worker_executed")
                    .addProperty("strvalue", fcmToken)
                    .addProperty("strvalue2", deviceId)
            AnalyticsLogger.log(customEvent = event)
        }

        // Each dependency is optional: without the app component, both the location source and the
        // saver are null, and the steps that use them are skipped.
        val workerDeps = applicationContext.appComponentOrNull()
        val dataManager = workerDeps?.locationSource?.get()
        val lastLocationSaver = applicationContext.appComponentOrNull()?.lastLocationRepository?.let { lazy ->
            LastLocationSaver(lazy.get())
        }

        if (ContextCompat.checkSelfPermission(
                context, Manifest.permission.ACCESS_FINE_LOCATION
            ) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            withContext(Dispatchers.Main) {
                // Only this branch hands the work to DailyLocationCoroutine. It receives the same
                // data map, so the identifiers and time zone filled in above travel with it.
                val coroutine = DailyLocationCoroutine(
                    this@DailyLocationUpdateWorker,
                    data,
                    fcmToken,
                    deviceId,
                    lastLocationSaver,
                    dataManager)
                coroutine.run()
            }
        } else {
            val locationData = applicationContext.appComponentOrNull()?.locationDataSource?.get()?.getLastLocation()?.dataOrNull()?.geo
            val lastLocation = locationData?.toLastLocation()
            lastLocation?.locationSource = "IP"

            // With no location these become the text "null", because toString on a null Double
            // returns that.
            data["lat"] = lastLocation?.latitude.toString()
            data["lon"] = lastLocation?.longitude.toString()

            // Saving and caching happen only for a real location, so a failed lookup keeps the
            // previously cached value.
            if (lastLocation != null) {
                lastLocationSaver?.saveLastLocation(lastLocation)
                cacheLocation(lastLocation)
            }

            if (RemoteConfig.isEnabled("enable_extended_logging")) {
                val event =
                    CustomAnalyticsEvent.Event.newEvent("daily_location_update_location_synced")
                        .addProperty("strvalue", fcmToken)
                        .addProperty("strvalue2", deviceId)
                        .addProperty("strvalue3", "IP")
                AnalyticsLogger.log(customEvent = event)
            }

            // The request is sent even when no location was found, in which case it carries the
            // "null" coordinates.
            if (dataManager != null) {
                coroutineScope {
                    MapRequestInvoker(dataManager, data).invokeRequest()
                }
            }
        }

        // Both branches report success, whether or not a location was found or sent.
        return Result.success()
    }


    companion object {
        @JvmField
        val backoffPolicy = BackoffCriteria(BackoffPolicy.EXPONENTIAL, 5L, TimeUnit.MINUTES)
        /**
         * Requires both a connected network and a battery that is not low.
         */
        @JvmField
        val constraints =
            Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED)
                .setRequiresBatteryNotLow(true).build()

        /**
         * Rounds the fix and reverse-geocodes it on the IO dispatcher. Only when geo data comes
         * back is the location stored, with the city as address and "GPS" as source; otherwise
         * nothing is saved or cached.
         */
        suspend fun updateLocation(
            worker: DailyLocationUpdateWorker, location: Location, lastLocationSaver: LastLocationSaver?
        ) {
            val latitude: Double = LocationUtils.roundToCents(location.latitude)
            val longitude: Double = LocationUtils.roundToCents(location.longitude)
            val lastLocation = LastLocation(true, latitude, longitude)
            val workerDeps = worker.appContext.appComponentOrNull()
            val result = workerDeps?.locationCollectorFactory?.get()?.let {
                withContext(Dispatchers.IO) {
                    reverseGeocode(lastLocation, it.repository)
                }
            }

            val geoData = result?.dataOrNull()
            if (geoData != null) {
                lastLocation.address = geoData.geo.city
                lastLocation.locationSource = "GPS"
                lastLocationSaver?.saveLastLocation(lastLocation)
                cacheLocation(lastLocation)
            }
        }

        /**
         * Serialises the location as a string map, e.g.
         * {"latitude":"12.34","longitude":"56.78","geo":"city"}, and stores it under
         * "current_location", the key that WeatherWidgetUpdateWorker.fetchCurrentLocation reads
         * back.
         */
        fun cacheLocation(location: LastLocation) {
            val json = mapOf(
                Pair("latitude", location.latitude.toString()),
                Pair("longitude", location.longitude.toString()),
                Pair("geo", location.address)
            )

            val map = RegistryHolder.getInstance().adapter<Map<String, String?>>(
                Types.newParameterizedType(
                    Map::class.java, String::class.java, String::class.java
                ),
                Util.NO_ANNOTATIONS,
                null
            ).toJson(json)

            PreferenceStore.putString("current_location", map)
        }
    }
}
