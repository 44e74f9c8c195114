package jaltetix

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.preference.PreferenceManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import weatherserver.RadarWeatherServer

/** Issue 8 job 1, the forecast tabs: the daily tab shows the weather API's days for the saved place. */
@RunWith(RobolectricTestRunner::class)
class ForecastTabsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = RadarWeatherServer.start(null)

    @After
    fun stop() = runCatching { server.stop() }.let { }

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
    }

    @Test
    fun dailyTabShowsTheSavedPlacesDays() {
        PreferenceManager.getDefaultSharedPreferences(app).edit().clear()
            .putString("weather_base_url", server.baseUrl())
            .putString("last_location", """{"isCurrentLocation":true,"latitude":40.71,"longitude":-74.0,"address":"Manhattan"}""")
            .commit()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = DailyForecastFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val days = fragment.getBinding().dailyWeatherSummaryList
        waitFor { (days.adapter?.itemCount ?: 0) > 0 }
        assertEquals(7, days.adapter!!.itemCount)
        ShadowLooper.idleMainLooper()
        val first = (days.findViewHolderForAdapterPosition(0)!!.itemView as TextView).text.toString()
        assertTrue(first, first.contains("72°") && first.contains("clear sky"))
        assertEquals(4, fragment.weatherAttrAdapter.itemCount)
        assertEquals("Sunrise 6:00 AM", fragment.getBinding().weatherInfoSun.sunriseText.text.toString())
        assertEquals("Sunset 6:00 PM", fragment.getBinding().weatherInfoSun.sunsetText.text.toString())
    }
}
