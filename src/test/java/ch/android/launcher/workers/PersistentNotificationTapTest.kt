/*
 * Checks where taps on the persistent notification and on the custom tab's bottom bar lead. The
 * tap helper retargets each test intent at the persistent-notification click handler and fires it
 * as a PendingIntent. It then runs the recorded start as an activity, requires that activity to
 * finish, and hands back the intent it started. The two notification tests differ only in action
 * and extras, and check the destination, its source extra and an analytics entry. The last test
 * goes through a broadcast receiver instead.
 */
package ch.android.launcher.workers

import android.app.PendingIntent
import android.content.Intent
import androidx.browser.customtabs.CustomTabsIntent
import ch.android.launcher.search.SearchActivity
import ch.android.launcher.util.notification.PersistentNotificationClickHandlerActivity
import com.android.launcher3.R
import com.android.launcher3.util.CustomChromeTabReceiver
import com.google.firebase.analytics.FirebaseAnalytics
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
class PersistentNotificationTapTest {
    private val app = RuntimeEnvironment.getApplication()

    /** Fires the notification's PendingIntent for [tap] and runs the activity it starts; returns what that opens. */
    private fun tap(tap: Intent): Intent {
        // setClass overrides whatever component the caller's intent had, so callers pass only an
        // action and extras; NEW_TASK is added because the start comes from the application
        // context.
        PendingIntent.getActivity(app, 1, tap.setClass(app, PersistentNotificationClickHandlerActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), PendingIntent.FLAG_IMMUTABLE).send()
        val activity = Robolectric.buildActivity(PersistentNotificationClickHandlerActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        assertTrue(activity.isFinishing)
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun searchTapOpensTheSearchScreen() {
        val opened = tap(Intent("searchClicked"))
        assertEquals(SearchActivity::class.java.name, opened.component!!.className)
        assertEquals("search_notification", opened.getStringExtra("source"))
        // The match includes the quoted JSON key, so it checks the event name field rather than
        // the text appearing anywhere in the log.
        assertTrue(FirebaseAnalytics.getInstance(app).file.readText().contains("\"event\":\"widget_used\""))
    }

    @Test
    fun pushTapOpensItsLinkAndLogsTheClick() {
        // The push tap supplies the notification id as a string, together with a message id and
        // the URI that the opened view intent is expected to carry.
        val opened = tap(Intent("action_generic_notif_click").putExtra("notification_id", "7")
            .putExtra("notification_msg_id", "m1").putExtra("notification_uri", "https://example.org/news"))
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://example.org/news", opened.dataString)
        assertTrue(FirebaseAnalytics.getInstance(app).file.readText().contains("push_msg_click"))
    }

    @Test
    fun chromeTabSearchBarClickOpensSearch() {
        // The clicked id names the custom tab's bottom layout, and search_src is the value
        // expected back as the source extra.
        app.sendBroadcast(Intent(app, CustomChromeTabReceiver::class.java).putExtra("search_src", "Chrome Custom Tab search bar")
            .putExtra(CustomTabsIntent.EXTRA_REMOTEVIEWS_CLICKED_ID, R.id.chrome_tab_bottom_layout))
        // The broadcast is delivered on the main looper, so the looper must be idled before the
        // receiver's started activity can be read.
        ShadowLooper.idleMainLooper()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(SearchActivity::class.java.name, opened.component!!.className)
        assertEquals("Chrome Custom Tab search bar", opened.getStringExtra("source"))
    }
}
