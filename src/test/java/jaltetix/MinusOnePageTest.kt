package jaltetix

import android.content.Intent
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.preference.PreferenceManager
import ch.android.launcher.LawnchairLauncher
import com.android.launcher3.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import weatherserver.RadarWeatherServer
import java.util.concurrent.TimeUnit

/** Issue 8 job 1: the weather widget's link opens the minus-one page on the home screen, filled from the weather API. */
@RunWith(RobolectricTestRunner::class)
class MinusOnePageTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = RadarWeatherServer.start(null)

    @After
    fun stop() = runCatching { server.stop() }.let { }

    private fun openPage(unit: String?, location: String?): RadarMainView {
        PreferenceManager.getDefaultSharedPreferences(app).edit().clear()
            .putString("weather_base_url", server.baseUrl())
            .putString("current_location", location)
            .putString("default_temperature_unit", unit)
            .commit()
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("radarhome://minusone"))
            .setClass(app, LawnchairLauncher::class.java).putExtra("show_sidebar_direct", true)
        val launcher = Robolectric.buildActivity(LawnchairLauncher::class.java, intent).setup().get()
        assertTrue(launcher.sidebarHost.isSidebarVisible())
        val page = launcher.sidebarHost.radarMainView
        val deadline = System.currentTimeMillis() + 20_000
        while (page.text(R.id.temperature_text).isEmpty() && page.findViewById<View>(R.id.radar_home_error).visibility != View.VISIBLE &&
            System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
        return page
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** The hourly row's temperatures ("3 PM\n68°"). */
    private fun View.hourlyTemps() = findViewById<LinearLayout>(R.id.radar_home_hourly).let { row ->
        (0 until row.childCount).map { (row.getChildAt(it) as TextView).text.toString().substringAfter('\n').removeSuffix("°").toInt() }
    }

    /** The attribute rows (AttributeView), as "label value". */
    private fun View.attributes() = findViewById<LinearLayout>(R.id.radar_home_attrs).let { rows ->
        (0 until rows.childCount).map { rows.getChildAt(it).run { text(R.id.txtv_label) + " " + text(R.id.txtv_data) } }
    }

    @Test
    fun widgetLinkShowsSavedPlaceWeather() {
        val page = openPage(null, """{"latitude":"40.71","longitude":"-74.0","geo":"Manhattan"}""")
        assertEquals(0f, (page.parent as View).translationX)
        assertEquals("Manhattan", page.text(R.id.radar_home_location))
        assertEquals("68°F", page.text(R.id.temperature_text))
        assertEquals("clear sky", page.text(R.id.condition_text))
        assertEquals("H 72°", page.text(R.id.high_text))
        assertEquals("L 64°", page.text(R.id.low_text))
        assertEquals(listOf("Feels like 68°", "Humidity 55%", "Wind 5 mph"), page.attributes())
        assertEquals(8, page.findViewById<LinearLayout>(R.id.radar_home_hourly).childCount)
        assertTrue(page.hourlyTemps().all { it in 64..72 })
        assertEquals(7, page.findViewById<LinearLayout>(R.id.radar_home_daily).childCount)
        assertTrue(page.text(R.id.radar_home_aqi).startsWith("AQI "))
        assertEquals("Sunrise 6:00 AM, sunset 6:00 PM", page.text(R.id.radar_home_sun))
    }

    @Test
    fun metricUnitConvertsTemperatureAndWind() {
        val page = openPage("UNIT_METRIC", """{"latitude":"47.37","longitude":"8.54","geo":"Zurich"}""")
        assertEquals("10°C", page.text(R.id.temperature_text))
        assertEquals(listOf("Feels like 10°", "Humidity 71%", "Wind 5 km/h"), page.attributes())
        // Zurich's hours swing 4 F around 50 F: 8 to 12 C.
        assertTrue(page.hourlyTemps().all { it in 8..12 })
    }

    @Test
    fun noSavedPlaceOffersTryAgain() {
        val page = openPage(null, null)
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.radar_home_retry).visibility)
        assertEquals("__°C", page.text(R.id.temperature_text))
    }

    @Test
    fun failedLoadOffersTryAgainWhichReloads() {
        server.stop()
        val page = openPage(null, """{"latitude":"40.71","longitude":"-74.0","geo":"Manhattan"}""")
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.radar_home_retry).visibility)
        val again = RadarWeatherServer.start(null)
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("weather_base_url", again.baseUrl()).commit()
        page.findViewById<View>(R.id.radar_home_retry).performClick()
        val deadline = System.currentTimeMillis() + 20_000
        while (page.text(R.id.temperature_text) != "68°F" && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
        again.stop()
        assertEquals("68°F", page.text(R.id.temperature_text))
        assertEquals(View.GONE, page.findViewById<View>(R.id.radar_home_retry).visibility)
    }

    @Test
    fun backKeyClosesOpenPage() {
        val page = openPage(null, null)
        val sidebar = page.parent as View
        assertEquals(0f, sidebar.translationX)
        sidebar.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK))
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(-sidebar.width.toFloat(), sidebar.translationX)
        assertFalse((page.sidebarHost as com.android.launcher3.LauncherSidebar).isSidebarVisible())
    }

    /** Drags right on the home screen from x 10 to toX over the given time, then lets go. */
    private fun dragOnHome(toX: Float, millis: Long): LawnchairLauncher {
        PreferenceManager.getDefaultSharedPreferences(app).edit().clear().commit()
        val launcher = Robolectric.buildActivity(LawnchairLauncher::class.java).setup().get()
        assertFalse(launcher.sidebarHost.isSidebarVisible())
        var x = 10f
        for ((i, action) in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP).withIndex()) {
            val ev = MotionEvent.obtain(0, i * millis / 3, action, x, 600f, 0)
            launcher.workspace.dispatchTouchEvent(ev)
            ev.recycle()
            x += (toX - 10f) / 3
        }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        return launcher
    }

    @Test
    fun rightDragOnHomeScreenOpensPage() {
        val launcher = dragOnHome(500f, 150)
        assertTrue(launcher.sidebarHost.isSidebarVisible())
        assertEquals(0f, (launcher.sidebarHost.radarMainView.parent as View).translationX)
    }

    @Test
    fun shortSlowDragLeavesPageClosed() {
        val launcher = dragOnHome(150f, 3000)
        assertFalse(launcher.sidebarHost.isSidebarVisible())
        val sidebar = launcher.sidebarHost.radarMainView.parent as View
        assertTrue(sidebar.width > 0)
        assertEquals(-sidebar.width.toFloat(), sidebar.translationX)
    }
}
