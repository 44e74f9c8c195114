package com.android.weather

import android.appwidget.AppWidgetManager
import android.provider.AlarmClock
import android.view.View
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.android.launcher3.R
import com.android.weather.presentation.widget.widgetprovider.WidgetProvider
import com.lorrovia.app.android.weathersdk.ui.home.WeatherInfoActivity
import jaltetix.NetworkMonitor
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

/** Issue 9 job 1: offline, the widget shows its no-internet state; a tap on the time opens the clock app, one on the weather the weather screen. */
@RunWith(RobolectricTestRunner::class)
class WeatherWidgetOfflineTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun offlineShowsNoInternetAndTimeTapOpensClock() {
        val direct = Executors.newFixedThreadPool(1) // not newSingleThreadExecutor: its pool shuts down once collected, under work callbacks still due
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, Configuration.Builder().setExecutor(direct).setTaskExecutor(direct).build()))
        val server = WeatherServer.start(0, null)
        server.stop()
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("weather_base_url", server.baseUrl())
            .putString("last_location", """{"latitude":47.37,"longitude":8.54,"address":"Zurich","countryCode":"CH"}""")
            .commit()
        NetworkMonitor.monitoring.set(false)
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val id = widgets.createWidget(WidgetProvider::class.java, R.layout.weather_widget_view)
        val deadline = System.currentTimeMillis() + 20_000
        while (WorkManager.getInstance(app).getWorkInfosByTag(WidgetUpdateScheduler.tag(id)).get()
                .any { !it.state.isFinished } && System.currentTimeMillis() < deadline) Thread.sleep(50)
        ShadowLooper.idleMainLooper()
        val view = widgets.getViewFor(id)
        assertEquals(app.getString(R.string.no_internet_try_again), view.findViewById<TextView>(R.id.tv_no_internet).text.toString())
        assertEquals(View.GONE, view.findViewById<View>(R.id.tv_weather).visibility)

        view.findViewById<View>(R.id.time_container).performClick()
        assertEquals(AlarmClock.ACTION_SHOW_ALARMS, shadowOf(app).nextStartedActivity.action)
        view.findViewById<View>(R.id.weather_container).performClick()
        val screen = shadowOf(app).nextStartedActivity
        assertEquals(WeatherInfoActivity::class.java.name, screen.component?.className)
        assertEquals(server.baseUrl(), screen.getStringExtra("weather_base_url"))
    }
}
