/*
 * Runs DailyLocationUpdateWorker through WorkManager's test driver against RadarWeatherServer and
 * checks what the worker saved to preferences and sent to the user-data API. There are three
 * cases. Without a location grant, the IP location is used. With a grant, a simulated GPS fix is
 * used, with coordinates rounded to two decimals. With a grant and a geocoder that reports an
 * error, the fix is still saved under the placeholder place name. Each test points the worker at
 * the server through preferences before runWorker, and stops the server before it reads what the
 * server captured.
 */
package com.welrovan.android.radarhome

import android.Manifest
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import androidx.preference.PreferenceManager
import org.robolectric.Shadows.shadowOf
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import com.welrovan.android.radarhome.presentation.workers.DailyLocationUpdateWorker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowLooper
import weatherserver.RadarWeatherServer

/** Without a location grant the daily worker saves the IP location and syncs it (geo and user-data APIs on the local stand-in). */
@RunWith(RobolectricTestRunner::class)
class DailyLocationUpdateWorkerTest {
    private val app = RuntimeEnvironment.getApplication()

    private val workManager = WorkManager.getInstance(app)

    /** A geocoder whose service is unavailable: each look-up reports an error. */
    @Implements(Geocoder::class)
    class FailingGeocoder {
        // Only the overload taking a GeocodeListener is replaced, and it calls onError at once
        // instead of returning addresses.
        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int, listener: Geocoder.GeocodeListener) =
            listener.onError("service unavailable")
    }

    /** Runs the worker through WorkManager's test driver, calling [meanwhile] while it runs. */
    private fun runWorker(meanwhile: () -> Unit = {}) {
        // The request uses the worker's own constraints, so setAllConstraintsMet below releases
        // exactly the constraints the worker declares.
        val request = OneTimeWorkRequestBuilder<DailyLocationUpdateWorker>()
            .setConstraints(DailyLocationUpdateWorker.constraints).build()
        // result.get blocks until the request is enqueued; only then can the test driver act on
        // its id.
        workManager.enqueue(request).result.get()
        WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(request.id)
        val deadline = System.currentTimeMillis() + 20_000
        // Polls every 50 ms for up to 20 s and calls meanwhile on each pass, so work done while
        // the worker runs, such as a location fix, is delivered repeatedly.
        while (!workManager.getWorkInfoById(request.id).get()!!.state.isFinished && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            meanwhile()
            Thread.sleep(50)
        }
        // The worker must finish in SUCCEEDED; a timeout leaves it unfinished and fails here.
        assertEquals(WorkInfo.State.SUCCEEDED, workManager.getWorkInfoById(request.id).get()!!.state)
    }

    @Test
    fun savesIpLocationAndSyncsUserData() {
        val server = RadarWeatherServer.start(null)
        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        // The weather and geo base URLs both point at the same server. ftoken_id is the value the
        // sync must send as fcmToken.
        prefs.edit().putString("weather_base_url", server.baseUrl()).putString("geo_base_url", server.baseUrl())
            .putString("ftoken_id", "token-1").commit()
        runWorker()
        server.stop()
        // No location permission was granted, so the coordinates and place name come from the
        // server's IP lookup.
        assertEquals("""{"latitude":"47.3769","longitude":"8.5417","geo":"Zurich"}""", prefs.getString("current_location", null))
        assertTrue(prefs.getString("last_location", null)!!.contains("\"locationSource\":\"IP\""))
        // userData holds what the server captured from the user-data sync.
        val sync = server.userData!!
        assertEquals("47.3769", sync["lat"])
        assertEquals("token-1", sync["fcmToken"])
    }

    @Test
    fun withLocationGrantSavesTheRoundedDeviceFix() {
        val server = RadarWeatherServer.start(null)
        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        prefs.edit().putString("weather_base_url", server.baseUrl()).commit()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locationManager = app.getSystemService(LocationManager::class.java)
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = 47.4112; longitude = 8.5443; time = System.currentTimeMillis() }
        // The fix is simulated on every polling pass, so it reaches the worker whenever the worker
        // starts listening.
        runWorker { shadowOf(locationManager).simulateLocation(fix) }
        server.stop()
        // The host's geocoder knows no address, so the code's placeholder names the place.
        val place = app.getString(com.android.launcher3.R.string.current_location_)
        // The device fix is stored rounded to two decimals: 47.4112 becomes "47.41", and 8.5443
        // becomes "8.54".
        assertEquals("""{"latitude":"47.41","longitude":"8.54","geo":"$place"}""", prefs.getString("current_location", null))
        // The synced latitude uses the same rounded value as the stored one.
        assertEquals("47.41", server.userData!!["lat"])
    }

    @Test
    @Config(shadows = [FailingGeocoder::class])
    fun aFailedGeocoderLookupStillSavesTheFix() {
        val server = RadarWeatherServer.start(null)
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("weather_base_url", server.baseUrl()).commit()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locationManager = app.getSystemService(LocationManager::class.java)
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = 47.4112; longitude = 8.5443; time = System.currentTimeMillis() }
        runWorker { shadowOf(locationManager).simulateLocation(fix) }
        server.stop()
        val place = app.getString(com.android.launcher3.R.string.current_location_)
        // The geocoder error does not stop the worker; the result matches the case where no
        // address was found.
        assertEquals("""{"latitude":"47.41","longitude":"8.54","geo":"$place"}""", PreferenceManager.getDefaultSharedPreferences(app).getString("current_location", null))
    }
}
