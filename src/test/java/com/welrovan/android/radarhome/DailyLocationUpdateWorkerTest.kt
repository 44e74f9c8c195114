package com.welrovan.android.radarhome

import androidx.preference.PreferenceManager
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
import org.robolectric.shadows.ShadowLooper
import weatherserver.RadarWeatherServer

/** Issue 8 job 5: without a location grant the daily worker saves the IP location and syncs it (geo and user-data APIs on the local stand-in). */
@RunWith(RobolectricTestRunner::class)
class DailyLocationUpdateWorkerTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun savesIpLocationAndSyncsUserData() {
        val server = RadarWeatherServer.start(null)
        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        prefs.edit().putString("weather_base_url", server.baseUrl()).putString("geo_base_url", server.baseUrl())
            .putString("ftoken_id", "token-1").commit()
        val request = OneTimeWorkRequestBuilder<DailyLocationUpdateWorker>()
            .setConstraints(DailyLocationUpdateWorker.constraints).build()
        val workManager = WorkManager.getInstance(app)
        workManager.enqueue(request).result.get()
        WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(request.id)
        val deadline = System.currentTimeMillis() + 20_000
        while (!workManager.getWorkInfoById(request.id).get()!!.state.isFinished && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
        server.stop()
        assertEquals(WorkInfo.State.SUCCEEDED, workManager.getWorkInfoById(request.id).get()!!.state)
        assertEquals("""{"latitude":"47.3769","longitude":"8.5417","geo":"Zurich"}""", prefs.getString("current_location", null))
        assertTrue(prefs.getString("last_location", null)!!.contains("\"locationSource\":\"IP\""))
        val sync = server.userData!!
        assertEquals("47.3769", sync["lat"])
        assertEquals("token-1", sync["fcmToken"])
    }
}
