package ch.android.launcher.workers

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import ch.android.launcher.webpush.NotificationHandlerService
import com.welrovan.android.deeplink.NotificationClickHandlerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class NotificationTapTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun alertTapOpensDeeplinkAndLogsEvent() {
        val tap = Intent(app, NotificationClickHandlerActivity::class.java).setAction("deeplink_action")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtra("deeplink_extra", "media://minus_one?feature_type=radarhome&tab=aqi")
            .putExtra("event_extra", "homescreen_air_quality_notification_clicked")
        PendingIntent.getActivity(app, 1, tap, PendingIntent.FLAG_IMMUTABLE).send()
        val fired = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(NotificationClickHandlerActivity::class.java, fired).setup().get()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("media://minus_one?feature_type=radarhome&tab=aqi", opened.dataString)
        assertEquals("Notification", opened.getStringExtra("source"))
        assertTrue(activity.isFinishing)
        assertTrue(File(app.filesDir, "firebase_analytics.jsonl").readText().contains("homescreen_air_quality_notification_clicked"))
    }

    @Test
    fun webPushActionCancelsNotificationAndOpensLink() {
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.notify(42, Notification.Builder(app, "push").setSmallIcon(android.R.drawable.ic_dialog_info).build())
        val service = Robolectric.buildService(NotificationHandlerService::class.java).create().get()
        val work = Intent("webpush_notification_click", Uri.parse("https://example.org/story")).putExtra("notification_id", 42)
        NotificationHandlerService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java)
            .apply { isAccessible = true }.invoke(service, work)
        assertEquals(0, shadowOf(manager).size())
        assertEquals("https://example.org/story", shadowOf(app).nextStartedActivity.dataString)
    }
}
