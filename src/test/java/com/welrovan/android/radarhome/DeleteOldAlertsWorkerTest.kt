/*
 * Checks the daily cleanup worker. Two alerts are stored through the app component's alert
 * processor: one that ended 40 days ago and one that ended 2 days ago. The worker that the app's
 * start already queued is then released with WorkManager's test driver. The test polls the alert
 * DAO until only the recent alert is left.
 */
package com.welrovan.android.radarhome

import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import com.welrovan.android.radarhome.domain.models.GlobalAlert
import jaltetix.buildAppComponent
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The daily cleanup worker the app's start schedules deletes the stored alerts that ended over 30 days ago and keeps the others. */
@RunWith(RobolectricTestRunner::class)
class DeleteOldAlertsWorkerTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * The alert ends endDaysAgo whole days before now (86_400_000 ms each). Its two earlier
     * timestamps are one hour (3_600_000 ms) before that end; for example, 40 gives an end 40 days
     * back.
     */
    private fun alert(id: String, endDaysAgo: Long): GlobalAlert {
        val end = System.currentTimeMillis() - endDaysAgo * 86_400_000L
        return GlobalAlert(id, end - 3_600_000, "Alert", "Immediate", "Severe", "Observed", end - 3_600_000, end,
            "Storm", "Strong wind", "Stay inside", 47.37, 8.54, "Zurich", severityLevel = 2, timezone = "Europe/Zurich")
    }

    @Test
    fun deletesAlertsOlderThanTheCutOff() {
        // The alerts are stored through the app's own graph, so the worker deletes from the same
        // database the test reads.
        val component = buildAppComponent(app)!!
        runBlocking {
            component.alertProcessorProvider.get().execute(alert("old", 40))
            component.alertProcessorProvider.get().execute(alert("recent", 2))
        }
        val workManager = WorkManager.getInstance(app)
        // The app's start queued the daily cleanup; its period comes round.
        val id = workManager.getWorkInfosForUniqueWork("DeleteOldAlertsWorker").get().single().id
        // Meeting both the constraints and the period delay lets the periodic request run now
        // instead of after its interval.
        WorkManagerTestInitHelper.getTestDriver(app)!!.run { setAllConstraintsMet(id); setPeriodDelayMet(id) }
        val deadline = System.currentTimeMillis() + 20_000
        // Polls every 50 ms for up to 20 s until at most one alert is left.
        while (runBlocking { component.database.globalAlertDao().getAllAlerts() }.size > 1 && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
        assertEquals(listOf("recent"), runBlocking { component.database.globalAlertDao().getAllAlerts() }.map { it.id })
    }
}
