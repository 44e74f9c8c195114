package jaltetix

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.view.View
import androidx.preference.PreferenceManager
import ch.android.launcher.LawnchairLauncher
import com.android.launcher3.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.After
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

/** Issue 24.4: the minus-one page's handlers brought back from pending, run from the widget's link. */
@RunWith(RobolectricTestRunner::class)
class MinusOneHandlersTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = RadarWeatherServer.start(null)

    @After
    fun stop() = runCatching { server.stop() }.let { }

    private fun openPage(): RadarMainView {
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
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

    /** TabSelectionListener: the forecast's daily/hourly toggle logs which view was picked. */
    @Test
    fun forecastToggleLogsTheChosenView() {
        val page = openPage()
        page.findViewById<BottomNavigationView>(R.id.bottom_nav_view).findViewById<View>(R.id.minus1_tab_forecast).performClick()
        ShadowLooper.idleMainLooper()
        page.findViewById<TabLayout>(R.id.forecast_tabs).getTabAt(1)!!.select()
        ShadowLooper.idleMainLooper()
        val events = FirebaseAnalytics.getInstance(app).file.readText()
        assertTrue(events, events.contains("""{"event":"minusone_forecast_toggle_click","strvalue":"hourly"}"""))
    }
}
