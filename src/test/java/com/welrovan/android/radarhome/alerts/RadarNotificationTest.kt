/*
 * Sends the app's radar push broadcast with an AlertPayload built from key/value pairs, then
 * inspects what the NotificationManager shadow holds. It checks which alert types post, as gated
 * by remote config flags, along with their titles and where a tap leads. A tap is simulated by
 * building the activity the notification's content intent names and reading the intent that
 * activity starts. The daily alert case follows the deep link into the launcher home and checks
 * the selected tab. The global alert case follows the alert id into the alert's detail.
 */
package com.welrovan.android.radarhome.alerts

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.widget.TextView
import ch.android.launcher.LawnchairLauncher
import com.android.launcher3.R
import com.welrovan.android.radarhome.presentation.ui.global_alert.GlobalAlertsActivity
import jaltetix.AlertPayload
import jaltetix.PreferenceStore
import jaltetix.RemoteConfig
import jaltetix.WeatherTab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * A radar push ("radar_notification_received") becomes a notification; its tap
 * goes through the click handler to the screen its deep link names (the page's tab, a pushed global alert's detail).
 */
@RunWith(RobolectricTestRunner::class)
class RadarNotificationTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The shadow keeps posted notifications in memory, so the tests read them directly.
     */
    private val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    @Before
    fun freshComponents() = GlobalAlertsActivityTest.freshComponents()

    /**
     * The broadcast is limited to the app's package; a push that should post nothing costs the
     * full 2 s wait.
     */
    private fun push(vararg data: Pair<String, String>) {
        app.sendBroadcast(Intent("radar_notification_received").setPackage(app.packageName)
            .putExtra("radar_notification_data", AlertPayload(mapOf(*data))))
        val deadline = System.currentTimeMillis() + 2_000
        while (notifications.allNotifications.isEmpty() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(); Thread.sleep(20)
        }
    }

    /** Fires the notification's tap and answers the screen the click handler opens. */
    private fun tap(): Intent {
        // savedIntent is the intent the PendingIntent was built from; the activity it names is set
        // up, and the intent that activity starts is returned.
        val tap = shadowOf(notifications.allNotifications.single().contentIntent).savedIntent
        val handler = Robolectric.buildActivity(Class.forName(tap.component!!.className) as Class<android.app.Activity>, tap).setup().get()
        return shadowOf(handler).nextStartedActivity
    }

    @Test
    fun dailyAlertPushPostsANotificationThatOpensTheHourlyForecast() {
        // Both flags are on, so the daily alert type may post.
        RemoteConfig.file().writeText("""{"radar_enable_internal_alerts": true, "radar_enable_daily_alert": true}""")
        push("channel" to "internal_alerts", "type" to "daily_alerts", "title" to "Today: rain at 3 pm", "body" to "12° and showers", "cta" to "See forecast")
        val notification = notifications.allNotifications.single()
        assertEquals("Today: rain at 3 pm", shadowOf(notification).contentTitle)
        val link = tap()
        // The click handler opens a custom-scheme link whose query selects the hourly forecast
        // tab.
        assertEquals("media://minus_one?feature_type=radarhome&tab=hourlyforecast", link.dataString)
        // The link opens the home activity, on the page's Forecast tab.
        val name = app.packageManager.resolveActivity(link, 0)!!.activityInfo.name
        assertEquals(LawnchairLauncher::class.java.name, name)
        val home = Robolectric.buildActivity(LawnchairLauncher::class.java, Intent(link).setClassName(app, name)).setup().get()
        ShadowLooper.idleMainLooper()
        // The home opens with the sidebar shown, and the main view model's selected tab is
        // FORECAST.
        assertTrue(home.sidebarHost.isSidebarVisible())
        assertEquals(WeatherTab.FORECAST, home.sidebarHost.radarMainView.mainViewModel.selectedTabLiveData.value)
    }

    @Test
    fun disabledAndDroppedAlertTypesPostNothing() {
        // With the daily flag off, the daily push is dropped, and rain_alerts posts nothing even
        // though internal alerts are on.
        RemoteConfig.file().writeText("""{"radar_enable_internal_alerts": true, "radar_enable_daily_alert": false}""")
        push("channel" to "internal_alerts", "type" to "daily_alerts", "title" to "Today")
        push("channel" to "internal_alerts", "type" to "rain_alerts", "title" to "Rain soon")
        assertEquals(0, notifications.allNotifications.size)
    }

    @Test
    fun globalAlertPushWhileTheHomeIsUpPostsANotificationThatOpensTheAlert() {
        RemoteConfig.file().writeText("""{"radar_enable_global_alerts": true, "radar_enable_global_severe_alerts": true}""")
        // A current location and a running home are set up before the push, as the test's case
        // requires.
        PreferenceStore.putString("current_location", """{"latitude":"47.37","longitude":"8.54","geo":"Zurich"}""")
        val now = System.currentTimeMillis()
        Robolectric.buildActivity(LawnchairLauncher::class.java).setup()
        // JSON with the alert id, severity, certainty, a start of now, an end two hours later and
        // the texts; its headline becomes the notification title and the detail's headline.
        val body = """{"alert":{"id":"storm-1"},"severity":"Severe","certainty":"Observed","start":$now,"end":${now + 7_200_000},
            "description":{"headline":"Storm warning","description":"Strong wind","instruction":"Stay inside","event":"Wind"}}"""
        push("channel" to "global_alerts", "type" to "global_alerts", "body" to body)
        assertEquals("Storm warning", shadowOf(notifications.allNotifications.single()).contentTitle)

        val screen = tap()
        // The click handler passes the alert id as alert_id; the intent is then pointed explicitly
        // at GlobalAlertsActivity.
        assertEquals("storm-1", screen.getStringExtra("alert_id"))
        val alerts = Robolectric.buildActivity(GlobalAlertsActivity::class.java, screen.setClass(app, GlobalAlertsActivity::class.java)).setup().get()
        val deadline = System.currentTimeMillis() + 20_000
        // Polls for up to 20 s until the detail headline view exists and has text.
        while (alerts.findViewById<TextView>(R.id.alertHeadline)?.text.isNullOrEmpty() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(); Thread.sleep(20)
        }
        assertEquals("Storm warning", alerts.findViewById<TextView>(R.id.alertHeadline).text.toString())
    }
}
