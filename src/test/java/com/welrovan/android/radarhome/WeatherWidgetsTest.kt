/*
 * Creates a large weather widget through the widget manager shadow and checks what its provider
 * does. With a network, it queues tagged WorkManager work that fetches from a local weather server
 * and fills the widget's views. Without one, it shows a no-internet view and queues nothing until
 * a refresh broadcast arrives. Network state is set through the ConnectivityManager shadow's
 * capabilities, and the work is released by WorkManager's test driver.
 */
package com.welrovan.android.radarhome

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.view.View
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.widget.LinearLayout
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import com.android.launcher3.R
import com.welrovan.android.radarhome.presentation.widget.providers.WeatherWidgetLargeProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import weatherserver.RadarWeatherServer

/** A radar home widget is filled by its update worker from the weather API (local stand-in). */
@RunWith(RobolectricTestRunner::class)
class WeatherWidgetsTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun largeWidgetShowsForecastOfSavedLocation() {
        val server = RadarWeatherServer.start(null)
        // commit writes the server URL and a location JSON before the widget exists; the city name
        // shown later comes from the geo field.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putString("weather_base_url", server.baseUrl())
            .putString("current_location", """{"latitude":"40.71","longitude":"-74.0","geo":"Manhattan"}""")
            .commit()
        val cm = app.getSystemService(ConnectivityManager::class.java)
        // Both capabilities are set so the active network counts as online; the offline test adds
        // only internet, and that suffices for a refresh to queue work.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        })
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        // Creating the widget triggers the provider's update, which queues work under the
        // large-widget tag.
        val id = widgets.createWidget(WeatherWidgetLargeProvider::class.java, R.layout.widget_weather_large)

        // single() fails if the update queued none or more than one.
        val work = WorkManager.getInstance(app).getWorkInfosByTag("WEATHER_WIDGET_UPDATE_WORK_WIDGET_LARGE").get().single()
        // The test driver marks the work's constraints as met, so it runs now.
        WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(work.id)
        val deadline = System.currentTimeMillis() + 20_000
        // Polls until every work under the tag is finished (succeeded, failed or cancelled),
        // idling the main looper so posted widget updates apply.
        while (WorkManager.getInstance(app).getWorkInfosByTag("WEATHER_WIDGET_UPDATE_WORK_WIDGET_LARGE").get()
                .any { !it.state.isFinished } && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
        // The provider records the widget's type in the background (launchRefresh); wait for it so nothing outlives the test.
        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        // Shares the work loop's deadline, so both waits together are capped at 20 s.
        while (!prefs.contains("weather_widget_ids_types") && System.currentTimeMillis() < deadline) Thread.sleep(50)
        ShadowLooper.idleMainLooper()
        server.stop()
        val view = widgets.getViewFor(id)
        assertEquals("Manhattan", view.findViewById<TextView>(R.id.tv_city_name).text.toString())
        // Temperatures show as whole degrees with a ° sign; the hourly container gets four child
        // views.
        assertEquals("68°", view.findViewById<TextView>(R.id.tv_temp).text.toString())
        assertEquals("72°", view.findViewById<TextView>(R.id.tv_max_temp).text.toString())
        assertEquals("Clear Sky", view.findViewById<TextView>(R.id.tv_weather_status).text.toString())
        assertEquals(4, view.findViewById<LinearLayout>(R.id.hourly_data_container).childCount)
    }

    @Test
    fun offlineWidgetOffersTryAgainThatQueuesTheUpdate() {
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val id = widgets.createWidget(WeatherWidgetLargeProvider::class.java, R.layout.widget_weather_large)
        // With no network capabilities set, the first render shows the no-internet container and
        // queues no work.
        assertEquals(View.VISIBLE, widgets.getViewFor(id).findViewById<View>(R.id.no_internet_container).visibility)
        assertTrue(WorkManager.getInstance(app).getWorkInfosByTag("WEATHER_WIDGET_UPDATE_WORK_WIDGET_LARGE").get().isEmpty())

        val cm = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        })
        // A "refresh_action" broadcast with the widget id, sent straight to the provider instance,
        // queues exactly one work once internet is present.
        widgets.getAppWidgetProviderFor(id).onReceive(app, Intent("refresh_action").putExtra("appWidgetId", id))
        assertEquals(1, WorkManager.getInstance(app).getWorkInfosByTag("WEATHER_WIDGET_UPDATE_WORK_WIDGET_LARGE").get().size)
    }
}
