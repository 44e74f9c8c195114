/*
 * Waits for the worker that is scheduled at app start, forces one run through the WorkManager test
 * driver, and then reads the analytics event file until the app_active event carries the font
 * scale set beforehand.
 */
package ch.android.launcher.workers

import android.os.Looper
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppActiveWorkerTest {
    @Test
    fun appStartReportsAppActiveDailyWithTheFontScale() {
        val app = RuntimeEnvironment.getApplication()
        // Set first, so the worker, which runs later, reads 1.3 and reports it as the string
        // "1.3".
        app.resources.configuration.fontScale = 1.3f
        // The app's start fetches and activates the remote config; RemoteConfigCompleteListener then schedules the worker.
        val work = { WorkManager.getInstance(app).getWorkInfosForUniqueWork("AppActiveWorker").get() }
        // Up to 250 tries of 20 ms each, idling the main looper so the config listener can enqueue
        // the work; single below throws unless exactly one work exists.
        for (i in 1..250) { shadowOf(Looper.getMainLooper()).idle(); if (work().isNotEmpty()) break; Thread.sleep(20) }
        val id = work().single().id
        // Marking the constraints and the period delay as met lets the periodic work run once
        // without waiting a day.
        WorkManagerTestInitHelper.getTestDriver(app)!!.run { setAllConstraintsMet(id); setPeriodDelayMet(id) }
        val events = FirebaseAnalytics.getInstance(app).file
        for (i in 1..250) { if (events.exists() && events.readText().contains("app_active")) break; Thread.sleep(20) }
        assertTrue(events.readText(), events.readText().contains("\"event\":\"app_active\",\"mobile_font_size\":\"1.3\""))
    }
}
