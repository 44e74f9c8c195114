/*
 * Starts LawnchairLauncher, lets its view model enqueue the daily active or inactive worker, and
 * runs that periodic work once through the WorkManager test driver. It then checks the app data
 * store, the analytics event file and, when the launcher is not the default home, the posted
 * notification. runDaily holds the shared sequence of waiting for the enqueue, running the work
 * and waiting for the result. Each test builds the launcher first so that the work exists when
 * runDaily looks for it.
 */
package ch.android.launcher.workers

import android.app.NotificationManager
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import ch.android.launcher.LawnchairLauncher
import com.android.launcher3.util.AppDefaultNotificationUtil
import com.google.firebase.analytics.FirebaseAnalytics
import jaltetix.AppComponents
import jaltetix.RemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class LauncherActiveWorkerTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use asks AppComponents for the data store again.
     */
    private val store get() = AppComponents.get(app).dataStore

    /** Runs the periodic work [name] once through WorkManager's test driver and waits until [done]. */
    private fun runDaily(name: String, done: () -> Boolean) {
        // The home activity's view model enqueues it once the launcher mode is known (LauncherViewModel.fireLauncherActEvent).
        for (i in 1..250) { ShadowLooper.idleMainLooper(); if (WorkManager.getInstance(app).getWorkInfosForUniqueWork(name).get().isNotEmpty()) break; Thread.sleep(20) }
        // single throws unless exactly one work of this name exists, so a missing or duplicated
        // enqueue fails here.
        val id = WorkManager.getInstance(app).getWorkInfosForUniqueWork(name).get().single().id
        WorkManagerTestInitHelper.getTestDriver(app)!!.run { setAllConstraintsMet(id); setPeriodDelayMet(id) }
        // Each try idles the main looper before checking done, so results posted by the worker are
        // seen; after 250 tries the caller's assertions report whatever state was reached.
        for (i in 1..250) { ShadowLooper.idleMainLooper(); if (done()) break; Thread.sleep(20) }
    }

    @Test
    fun defaultHomeCountsActiveDays() {
        Robolectric.buildActivity(LawnchairLauncher::class.java).setup()
        // With this launcher as the only home, the active worker runs and the counter goes from 0
        // to 1.
        runDaily("LauncherActiveWorker") { store.getInt("days_since_activated", 0) == 1 }
        assertEquals(1, store.getInt("days_since_activated", 0))
        assertTrue(FirebaseAnalytics.getInstance(app).file.readText().contains("\"event\":\"launcher_act_always\""))
    }

    @Test
    fun notDefaultHomePostsSetAsHomeNotificationThatOpensTheLauncher() {
        // The reengagement notification rate is set to 1 in the config before the launcher starts.
        RemoteConfig.file().writeText("""{"platform_reengagement_notification_rate": 1}""")
        // A second home activity from another package means this launcher is not the default, so
        // the inactive worker is the one enqueued.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "org.other.home"; name = "Home" } })
        Robolectric.buildActivity(LawnchairLauncher::class.java).setup()
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // The analytics file may not exist yet, so a failed read counts as empty text instead of
        // ending the wait.
        runDaily("LauncherInActiveWorker") { notifications.size() == 1 && runCatching { FirebaseAnalytics.getInstance(app).file.readText() }.getOrDefault("").contains("user_reengagement_notif_sent") }
        val notification = notifications.getNotification(AppDefaultNotificationUtil.MAKE_DEFAULT_NOTIFICATION_ID)
        assertEquals(1, store.getInt("days_since_inactivated", 0))
        assertTrue(FirebaseAnalytics.getInstance(app).file.readText().contains("\"event\":\"launcher_act_justonce\""))
        assertTrue(FirebaseAnalytics.getInstance(app).file.readText().contains("\"event\":\"user_reengagement_notif_sent\""))
        // nextStartedActivity takes the content intent's activity off the queue, so the read after
        // deleteIntent.send gets the dismiss intent and not this one.
        notification.contentIntent.send()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(LawnchairLauncher::class.java.name, opened.component!!.className)
        assertEquals("action_prompt_chooser", opened.action)
        notification.deleteIntent.send()
        val dismissed = shadowOf(app).nextStartedActivity
        assertEquals(LawnchairLauncher::class.java.name, dismissed.component!!.className)
        assertEquals("action_user_reengagment_dismiss", dismissed.action)
    }
}
