/*
 * Binds the provider against a local weather server, with WorkManager on a one-thread pool, and
 * reads the rendered views after each update run. awaitWork polls the one-off work for the
 * widget's tag until at least the requested number of runs exist and all are finished. Passing 2
 * after a refresh therefore waits for the refresh run as well as the bind's run. The test first
 * checks a successful fetch, then cuts off the server and expects the error text.
 */
package com.android.weather

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.net.ConnectivityManager
import android.widget.ImageView
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.android.launcher3.R
import com.android.weather.presentation.widget.widgetprovider.WidgetProvider
import jaltetix.WidgetUpdateScheduler
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import weatherserver.WeatherServer
import java.util.concurrent.Executors

/** The clock-and-weather widget fetches the weather through its update worker. */
@RunWith(RobolectricTestRunner::class)
class WeatherWidgetTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun widgetShowsTemperatureFromLocalServerThenError() {
        val direct = Executors.newFixedThreadPool(1) // not newSingleThreadExecutor: its pool shuts down once collected, under work callbacks still due
        // Must be set before anything asks for WorkManager, so that every run in the test uses the
        // one-thread pool.
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, Configuration.Builder().setExecutor(direct).setTaskExecutor(direct).build()))
        val server = WeatherServer.start(0, null)
        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        // commit() makes the address and the saved place visible to the worker before the bind
        // enqueues it.
        prefs.edit().putString("weather_base_url", server.baseUrl())
            .putString("last_location", """{"latitude":47.37,"longitude":8.54,"address":"Zurich","countryCode":"CH"}""")
            .commit()
        // The device's default network is up (the callbacks the app registered at its start hear of it).
        val cm = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).networkCallbacks.forEach { it.onAvailable(cm.activeNetwork!!) }
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val id = widgets.createWidget(WidgetProvider::class.java, R.layout.weather_widget_view)
        // One run is the update started by the bind.
        awaitWork(id, 1)
        // Online, the bind's update schedules the periodic refresh.
        assertEquals(1, WorkManager.getInstance(app).getWorkInfosByTag(WidgetUpdateScheduler.tag(id)).get().count { it.periodicityInfo != null })
        val view = widgets.getViewFor(id)
        // The temperature comes from the local server's answer for the saved place.
        assertEquals("10", view.findViewById<TextView>(R.id.tv_weather).text.toString())
        assertEquals("Scattered Clouds", view.findViewById<TextView>(R.id.tv_weather_status).text.toString())
        // Scattered clouds (condition 802, icon 03d) show their own icon.
        assertEquals(R.drawable.ic_scattered_clouds, shadowOf(view.findViewById<ImageView>(R.id.weather_icon).drawable).createdFromResId)

        server.stop()
        // With the server stopped and no base URL stored, the next run cannot fetch.
        prefs.edit().remove("weather_base_url").commit()
        // The intent goes straight to the provider instance that createWidget made, just as the
        // refresh broadcast would.
        widgets.getAppWidgetProviderFor(id).onReceive(app, Intent("refresh_action").putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id))
        // Waits for a second one-off run: the refresh.
        awaitWork(id, 2)
        assertEquals(app.getString(R.string.something_went_wrong),
            widgets.getViewFor(id).findViewById<TextView>(R.id.tv_no_internet).text.toString())
    }

    /**
     * Unlike a silent wait, this throws after 20 s, so a stuck worker fails the test here.
     */
    private fun awaitWork(id: Int, runs: Int) {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            val infos = WorkManager.getInstance(app).getWorkInfosByTag(WidgetUpdateScheduler.tag(id)).get()
                .filter { it.periodicityInfo == null }
            // The extra drain applies views posted after the work finished, before the caller
            // reads them.
            if (infos.size >= runs && infos.all { it.state.isFinished }) return ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
        error("update work did not finish")
    }
}
