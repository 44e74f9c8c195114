package jaltetix

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.RemoteViews
import androidx.work.WorkManager
import androidx.fragment.app.FragmentActivity
import androidx.preference.PreferenceManager
import ch.android.launcher.LawnchairLauncher
import com.android.launcher3.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.welrovan.android.radarhome.alerts.GlobalAlertsActivityTest
import com.welrovan.android.radarhome.presentation.ui.global_alert.GlobalAlertsActivity
import com.welrovan.android.radarhome.presentation.widget.providers.WeatherWidgetLargeProvider
import com.welrovan.android.radarhome.presentation.widget.views.WidgetActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import weatherserver.RadarWeatherServer

/** The minus-one page's handlers brought back from pending, run from the widget's link. */
@RunWith(RobolectricTestRunner::class)
class MinusOneHandlersTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * JUnit builds a new instance for each test method, so each test gets its own server, which
     * stop() ends afterwards.
     */
    private val server = RadarWeatherServer.start(null)

    @After
    fun stop() = runCatching { server.stop() }.let { }

    private fun openPage(): RadarMainView {
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The network is given the internet capability before the launcher is built below.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        })
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putString("weather_base_url", server.baseUrl())
            .putString("last_location", """{"isCurrentLocation":true,"latitude":40.71,"longitude":-74.0,"address":"Manhattan"}""")
            .commit()
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("radarhome://minusone"))
            .setClass(app, LawnchairLauncher::class.java).putExtra("show_sidebar_direct", true)
        val launcher = Robolectric.buildActivity(LawnchairLauncher::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        return launcher.sidebarHost.radarMainView
    }

    private fun RadarMainView.tab(id: Int) {
        findViewById<BottomNavigationView>(R.id.bottom_nav_view).findViewById<View>(id).performClick()
        ShadowLooper.idleMainLooper()
    }

    /** ToolbarStateChangeHandler: collapsing the radar home's app bar makes its toolbar solid, and the state is kept. */
    @Test
    fun collapsedRadarHomeGetsASolidToolbar() {
        val page = openPage()
        page.tab(R.id.minus1_tab_home)
        val home = (page.context as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<RadarHomeFragment>().single()
        val toolbar = home.getBinding().toolbar
        // setExpanded(false, false) collapses without animation; after an idle, the sheet state
        // and a white background are expected, and expanding must restore EXPANDED and
        // transparent.
        home.getBinding().appBarLayout.setExpanded(false, false)
        ShadowLooper.idleMainLooper()
        assertEquals(SheetState.COLLAPSED, home.locationViewModel.sheetState)
        assertEquals(Color.WHITE, (toolbar.background as ColorDrawable).color)
        home.getBinding().appBarLayout.setExpanded(true, false)
        ShadowLooper.idleMainLooper()
        assertEquals(SheetState.EXPANDED, home.locationViewModel.sheetState)
        assertEquals(Color.TRANSPARENT, (toolbar.background as ColorDrawable).color)
    }

    /** BannerClickListener: the radar home's alert banner opens that alert and logs its severity. */
    @Test
    fun alertBannerOpensItsAlert() {
        GlobalAlertsActivityTest.freshComponents()
        // The radar component is kept for the process; this test's application has its own database.
        radarComponent = null
        val now = System.currentTimeMillis()
        // freshComponents and storeAlert come from GlobalAlertsActivityTest; the alert runs from
        // one hour ago (now minus 3,600,000 ms) to two hours ahead (now plus 7,200,000 ms), so it
        // is active now.
        runBlocking { GlobalAlertsActivityTest.storeAlert("storm", "Storm warning", now - 3_600_000, now + 7_200_000) }
        val page = openPage()
        page.tab(R.id.minus1_tab_home)
        val home = (page.context as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<RadarHomeFragment>().single()
        val banner = home.getBinding().alertView.root
        // The banner appears asynchronously, so the test polls for up to 20 seconds, idling the
        // looper and sleeping 20 ms between checks.
        val deadline = System.currentTimeMillis() + 20_000
        while (!banner.isShown && System.currentTimeMillis() < deadline) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
        assertTrue(banner.isShown)
        banner.performClick()
        val started = shadowOf(page.context as FragmentActivity).nextStartedActivity
        assertEquals(GlobalAlertsActivity::class.java.name, started.component?.className)
        assertEquals("storm", started.getStringExtra("alert_id"))
        // Logged events are read back from the file the FirebaseAnalytics instance exposes, as in
        // AnalyticsLoggerTest.
        val events = FirebaseAnalytics.getInstance(app).file.readText()
        assertTrue(events, events.contains("\"event\":\"homescreen_global_alert_weather_banner_click\""))
    }

    /** LocationToolBarView: the toolbar's alert dot, shown with an alert, opens the alerts. */
    @Test
    fun toolbarAlertDotOpensTheAlerts() {
        GlobalAlertsActivityTest.freshComponents()
        // Reset for the same reason as in the banner test, so the stored alert is read from this
        // test's database.
        radarComponent = null
        val now = System.currentTimeMillis()
        runBlocking { GlobalAlertsActivityTest.storeAlert("storm", "Storm warning", now - 3_600_000, now + 7_200_000) }
        val page = openPage()
        page.tab(R.id.minus1_tab_home)
        val dot = page.findViewById<View>(R.id.alert_dot)
        val deadline = System.currentTimeMillis() + 20_000
        // The dot is shown only after the alert has loaded, so it is polled the same way as the
        // banner.
        while (!dot.isShown && System.currentTimeMillis() < deadline) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
        assertTrue(dot.isShown)
        dot.performClick()
        val started = shadowOf(page.context as FragmentActivity).nextStartedActivity
        // started?. turns a missing start into a failed class-name comparison instead of a null
        // pointer error.
        assertEquals(GlobalAlertsActivity::class.java.name, started?.component?.className)
    }

    /** TabSelectionListener: the forecast's daily/hourly toggle logs which view was picked. */
    @Test
    fun forecastToggleLogsTheChosenView() {
        val page = openPage()
        page.tab(R.id.minus1_tab_forecast)
        // Selecting the tab at index 1, the second tab, must log strvalue "hourly" in exactly the
        // JSON shape asserted below.
        page.findViewById<TabLayout>(R.id.forecast_tabs).getTabAt(1)!!.select()
        ShadowLooper.idleMainLooper()
        val events = FirebaseAnalytics.getInstance(app).file.readText()
        assertTrue(events, events.contains("""{"event":"minusone_forecast_toggle_click","strvalue":"hourly"}"""))
    }

    /** HomeBroadcastReceiver 0: location services switched on while this app is home: the GPS state is kept, a fix taken. */
    @Test
    fun locationSwitchedOnIsKeptAndAFixTaken() {
        openPage()
        // GPS is reported as enabled before the broadcast, so the receiver sees location on when
        // it handles PROVIDERS_CHANGED_ACTION.
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        app.sendBroadcast(Intent(LocationManager.PROVIDERS_CHANGED_ACTION))
        ShadowLooper.idleMainLooper()
        assertTrue(PreferenceStore.getBoolean("key_gps_state", false))
        // The fix is requested as unique work named radar_location_update, and exactly one
        // WorkInfo means it was enqueued once.
        assertEquals(1, WorkManager.getInstance(app).getWorkInfosForUniqueWork("radar_location_update").get().size)
    }

    /** HomeBroadcastReceiver 1: a weather widget's first views, while the page shows, close the widget gallery. */
    @Test
    fun widgetAddedClosesTheWidgetGallery() {
        val page = openPage()
        val views = RemoteViews(app.packageName, R.layout.widget_weather_large)
        // The provider is called directly with widget id 7 while the page is open, as a widget's
        // first update would be.
        WeatherWidgetLargeProvider().updateWidgetViews(app, 7, views)
        ShadowLooper.idleMainLooper()
        // The start is read from the sidebar host's activity, and the page must also keep the same
        // RemoteViews layout it was given.
        val started = shadowOf(page.sidebarHost.activity()).nextStartedActivity
        assertEquals(WidgetActivity::class.java.name, started.component!!.className)
        assertTrue(started.getBooleanExtra("close_widget_activity", false))
        assertEquals(views.layoutId, page.remoteViews!!.layoutId)
    }
}
