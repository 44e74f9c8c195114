/*
 * Drives the widget provider under Robolectric with WorkManager running on a one-thread pool, so
 * update work runs off the main looper and is awaited by polling WorkInfos by the widget's tag.
 * boundWidget stores the server address and a saved place in default preferences, starts the
 * launcher, binds the widget, and waits until no one-off update work for that id is unfinished.
 * The offline test stops the server before binding and reports the network as lost, then clicks
 * views of the rendered widget and reads the started intents. The removal test seeds the id lists
 * in preferences and delivers the delete broadcast to a new provider.
 */
package com.android.weather

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.net.ConnectivityManager
import android.provider.AlarmClock
import android.view.View
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import ch.android.launcher.LawnchairLauncher
import ch.android.launcher.TestApps
import com.android.launcher3.R
import com.android.weather.presentation.widget.widgetprovider.WidgetProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.lorrovia.app.android.weathersdk.ui.home.WeatherInfoActivity
import jaltetix.WidgetUpdateScheduler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowLooper
import weatherserver.WeatherServer
import java.util.concurrent.Executors

/** Offline, the widget shows its no-internet state; its taps (time: the clock app, else the maker's clock app, weather: the weather screen, try again: one refresh per 500 ms) and its removal. */
@RunWith(RobolectricTestRunner::class)
class WeatherWidgetOfflineTest {
    /**
     * The one application and its default preferences are shared by every helper; the code under
     * test reads weather_base_url, last_location and the widget id lists from these preferences.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(app)

    private fun network(up: Boolean) {
        val cm = app.getSystemService(ConnectivityManager::class.java)
        // Only callbacks already registered when this runs are told. The `!!` throws if the shadow
        // reports no active network.
        shadowOf(cm).networkCallbacks.forEach { if (up) it.onAvailable(cm.activeNetwork!!) else it.onLost(cm.activeNetwork!!) }
    }

    /**
     * Polls for up to 20 s, draining the main looper between 50 ms sleeps so results posted by the
     * worker thread reach the UI. It returns quietly on timeout, so the next assertion reports the
     * failure.
     */
    private fun until(what: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!what() && System.currentTimeMillis() < deadline) { ShadowLooper.idleMainLooper(); Thread.sleep(50) }
        // One last drain flushes whatever was posted after the final check.
        ShadowLooper.idleMainLooper()
    }

    /** The home screen, then the widget bound on [server]'s address: the bind's update work has finished. */
    private fun boundWidget(server: WeatherServer): Int {
        val direct = Executors.newFixedThreadPool(1) // not newSingleThreadExecutor: its pool shuts down once collected, under work callbacks still due
        // Once this delegate is set, WorkManager.getInstance returns it, so every enqueue in the
        // test runs its workers and internal tasks in order on the one thread.
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, Configuration.Builder().setExecutor(direct).setTaskExecutor(direct).build()))
        // commit() writes synchronously, so the launcher and the worker read these values when
        // they start. The saved place means the fetch needs no location fix.
        prefs.edit().putString("weather_base_url", server.baseUrl())
            .putString("last_location", """{"latitude":47.37,"longitude":8.54,"address":"Zurich","countryCode":"CH"}""").commit()
        Robolectric.buildActivity(LawnchairLauncher::class.java).setup()
        // The bind waits until the launcher's start-up has written app_scheme.
        until { prefs.getString("app_scheme", null) != null }
        // createWidget instantiates the provider, inflates the layout and sends it an update for
        // the new id; that update enqueues the work tagged with tag(id).
        val id = shadowOf(AppWidgetManager.getInstance(app)).createWidget(WidgetProvider::class.java, R.layout.weather_widget_view)
        // Periodic work never reaches a finished state, so only one-off entries are waited on.
        until { WorkManager.getInstance(app).getWorkInfosByTag(WidgetUpdateScheduler.tag(id)).get().none { !it.state.isFinished && it.periodicityInfo == null } }
        return id
    }

    /**
     * Counts one-off runs ever enqueued for the id, finished or not. For example, the bind's run
     * gives 1, and one refresh request makes it 2.
     */
    private fun onceRuns(id: Int) = WorkManager.getInstance(app).getWorkInfosByTag(WidgetUpdateScheduler.tag(id)).get().count { it.periodicityInfo == null }

    @Test
    fun offlineShowsNoInternetAndTapsOpenClockScreenAndRefresh() {
        // Port 0 takes any free port, and stopping the server at once leaves baseUrl pointing at a
        // port nothing listens on.
        val server = WeatherServer.start(0, null)
        server.stop()
        network(false)
        val id = boundWidget(server)
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val view = widgets.getViewFor(id)
        assertEquals(app.getString(R.string.no_internet_try_again), view.findViewById<TextView>(R.id.tv_no_internet).text.toString())
        assertEquals(View.GONE, view.findViewById<View>(R.id.tv_weather).visibility)

        // Idling lets the click's pending intent start its activity. nextStartedActivity removes
        // the intent it returns, so each assertion consumes one start.
        view.findViewById<View>(R.id.time_container).performClick(); ShadowLooper.idleMainLooper()
        assertEquals(AlarmClock.ACTION_SHOW_ALARMS, shadowOf(app).nextStartedActivity.action)
        // On a device where no alarm-clock screen resolves, the time tap opens the maker's clock app.
        ShadowBuild.setManufacturer("samsung")
        TestApps.install("Clock", "com.sec.android.app.clockpackage")
        // With checks on, starting an intent that resolves to no activity throws, so the alarm
        // intent fails and the fallback to the installed package runs.
        shadowOf(app).checkActivities(true)
        view.findViewById<View>(R.id.time_container).performClick(); ShadowLooper.idleMainLooper()
        assertEquals("com.sec.android.app.clockpackage", shadowOf(app).nextStartedActivity.component?.packageName)
        view.findViewById<View>(R.id.weather_container).performClick(); ShadowLooper.idleMainLooper()
        val screen = shadowOf(app).nextStartedActivity
        assertEquals(WeatherInfoActivity::class.java.name, screen.component?.className)
        assertEquals(server.baseUrl(), screen.getStringExtra("weather_base_url"))
        // The default of 0 makes a missing id extra fail the check.
        assertEquals(id, screen.getIntExtra("appwidget_id", 0))

        // Two taps on "try again" within 500 ms refresh once.
        val runs = onceRuns(id)
        // The view is read again for each click because a refresh may replace it. The second tap
        // comes right after the first, well inside the 500 ms window, so the count goes from runs
        // to runs + 1.
        widgets.getViewFor(id).findViewById<View>(R.id.no_internet_container).performClick(); ShadowLooper.idleMainLooper()
        widgets.getViewFor(id).findViewById<View>(R.id.no_internet_container).performClick(); ShadowLooper.idleMainLooper()
        assertEquals(runs + 1, onceRuns(id))
        // Events are read from the analytics instance's file. Each tap kind must appear with the
        // platform_manual_weather_widget_ prefix, and assertTrue's message names any missing
        // event.
        val events = FirebaseAnalytics.getInstance(app).file.readText()
        for (e in listOf("refresh_click", "time_click", "weather_click")) assertTrue(e, events.contains("\"platform_manual_weather_widget_$e\""))
    }

    @Test
    fun removalCancelsWorkAndForgetsTheWidget() {
        val server = WeatherServer.start(0, null)
        // Online, the bind's run can reach the live server before the removal.
        network(true)
        val id = boundWidget(server)
        // A second id, 5, with its own position shows that only the removed widget's entries go
        // and 5's stay.
        prefs.edit().putString("weather_widget_ids", "[$id,5]").putString("weather_widget_id_workspace_position", """{"$id":0,"5":3}""").commit()
        // What the widget service sends the provider when the widget is removed.
        WidgetProvider().onReceive(app, Intent(AppWidgetManager.ACTION_APPWIDGET_DELETED).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id))
        // Both lists are rewritten off the main thread, so both are polled before the assertions.
        until { prefs.getString("weather_widget_ids", null) == "[5]" && prefs.getString("weather_widget_id_workspace_position", null) == """{"5":3}""" }
        assertEquals("[5]", prefs.getString("weather_widget_ids", null))
        assertEquals("""{"5":3}""", prefs.getString("weather_widget_id_workspace_position", null))
        // Cancelled work counts as finished, so this holds only if every tagged run, the periodic
        // one included, was stopped.
        assertTrue(WorkManager.getInstance(app).getWorkInfosByTag(WidgetUpdateScheduler.tag(id)).get().all { it.state.isFinished })
        server.stop()
    }
}
