/*
 * Runs the weather widget refresh as a coroutine worker, supplies the foreground notification it
 * needs, and reads back the last cached location. doWork hands the worker itself to a shared
 * update coroutine on the IO dispatcher, so that coroutine decides the Result. The location is
 * read from the JSON map that DailyLocationUpdateWorker.cacheLocation writes under
 * "current_location", so both sides must agree on the latitude, longitude and geo keys.
 */
package com.welrovan.android.radarhome.presentation.widget.worker

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.NetworkType
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.android.launcher3.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welrovan.android.radarhome.domain.models.LastLocation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import jaltetix.PreferenceStore
import jaltetix.weatherWidgetUpdateCoroutine

class WeatherWidgetUpdateWorker(
    context: Context, workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    companion object {
        /**
         * Only requires a connected network, of any type.
         */
        @JvmField
        val networkConstraints: Constraints =
            Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
    }

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        weatherWidgetUpdateCoroutine(this@WeatherWidgetUpdateWorker)
    }

    override suspend fun getForegroundInfo(): ForegroundInfo {
        val notificationTitle =
            applicationContext.getString(R.string.weather_widget_update_notification_title)

        WorkManager.getInstance(applicationContext).createCancelPendingIntent(id)
        val notificationChannelId = "weather_widget"
        val notification = NotificationCompat.Builder(applicationContext, notificationChannelId)
            .setContentTitle(notificationTitle)
            .setTicker(notificationTitle)
            .setSmallIcon(R.drawable.ic_search_icon)
            .setOngoing(true)
        val notificationManager =
            applicationContext
                .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channel = NotificationChannel(
            notificationChannelId,
            notificationChannelId,
            NotificationManager.IMPORTANCE_DEFAULT
        )
        // Creating a channel with an id that already exists does not add a second channel, so
        // repeating this on every foreground request keeps a single channel.
        notificationManager.createNotificationChannel(channel)
        notification.setChannelId(channel.id)
        return ForegroundInfo(11, notification.build())
    }

    suspend fun fetchCurrentLocation(): LastLocation? {
        // Only a null from the store returns here; the single-space default for a missing key goes
        // on to the null check below.
        val jsonLocation = PreferenceStore.getString("current_location", " ") ?: return null
        val location: Map<String, String>? = Gson().fromJson(
            jsonLocation, object : TypeToken<Map<String, String>>() {}.type
        )
        // An empty stored value parses to no map at all
        if (location == null) {
            return null
        }
        // Coordinates are stored as strings, e.g. "12.34" becomes 12.34; a non-numeric string
        // throws NumberFormatException, and a missing key gives null and therefore no location.
        val latitude = location["latitude"]?.toDouble()
        val longitude = location["longitude"]?.toDouble()
        val address = location["geo"]
        return if (latitude != null && longitude != null) {
            LastLocation(true, latitude, longitude, address)
        } else {
            null
        }
    }
}
