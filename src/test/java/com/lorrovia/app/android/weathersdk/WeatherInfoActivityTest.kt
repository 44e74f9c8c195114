package com.lorrovia.app.android.weathersdk

import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.android.launcher3.R
import com.lorrovia.app.android.weathersdk.ui.home.DetailWeatherActivity
import com.lorrovia.app.android.weathersdk.ui.home.WeatherInfoActivity
import jaltetix.WeatherFetchTask
import kotlinx.coroutines.runBlocking
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URL
import java.util.TimeZone
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import weatherserver.WeatherServer

/** The widget's weather tap (WeatherFetchTask) opens the weather screen on the local weather server. */
@RunWith(RobolectricTestRunner::class)
class WeatherInfoActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = WeatherServer.start(0, null)

    private val zone = TimeZone.getDefault()

    @After
    fun stop() {
        server.stop()
        TimeZone.setDefault(zone)
    }

    private fun openScreen(baseUrl: String = server.baseUrl()): WeatherInfoActivity {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("weather_base_url", baseUrl).commit()
        runBlocking { WeatherFetchTask(app, "", 7).performWeatherFetch() }
        return Robolectric.buildActivity(WeatherInfoActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
    }

    /** A server in front of [to]: it hands each request on and answers what [answer] makes of the path and the reply. */
    private fun front(to: WeatherServer, answer: (String, ByteArray) -> ByteArray): HttpServer =
        HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            executor = Executors.newCachedThreadPool()
            createContext("/") { ex ->
                val bytes = answer(ex.requestURI.path, URL(to.baseUrl().substringBefore("/apps/") + ex.requestURI).readBytes())
                ex.sendResponseHeaders(200, bytes.size.toLong())
                ex.responseBody.use { it.write(bytes) }
            }
            start()
        }

    private fun awaitView(activity: WeatherInfoActivity, id: Int): View {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            activity.findViewById<View>(id).takeIf { it.isShown }?.let { return it }
            Thread.sleep(50)
        }
        error("view ${app.resources.getResourceName(id)} not shown")
    }

    @Test
    fun showsCurrentTemperatureAndForecast() {
        network(true)
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        val activity = openScreen()
        val daily = awaitView(activity, R.id.daily_view).findViewById<RecyclerView>(R.id.recycler_view)
        val temp = activity.findViewById<TextView>(R.id.divider_text)
        val aqi = activity.findViewById<TextView>(R.id.aqi_text)
        val hours = activity.findViewById<View>(R.id.hourly_view).findViewById<RecyclerView>(R.id.recycler_view)
        fun firstDay() = daily.apply { measure(0, 0); layout(0, 0, 1000, 2000) }.getChildAt(0)
        // What an earlier visit cached may show first; WeatherLoadJob's four answers come in parallel, each through
        // its WeatherViewModelCallback case (hours: 8, then 14 and 15 keep the next 24).
        val deadline = System.currentTimeMillis() + 20_000
        while ((temp.text.toString() != "10°" || aqi.text.toString() != " 35" || hours.adapter?.itemCount != 24 ||
                firstDay()?.findViewById<TextView>(R.id.daily_high)?.text.toString() != "12°") && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(); Thread.sleep(50)
        }
        // Zurich (the server's place of this machine): 50 F, metric in CH; today 46..54 F.
        assertEquals("10°", temp.text.toString())
        assertEquals("Scattered Clouds", activity.findViewById<TextView>(R.id.tv_location).text.toString())
        assertEquals("12°", firstDay().findViewById<TextView>(R.id.daily_high).text.toString())
        assertEquals("8°", firstDay().findViewById<TextView>(R.id.daily_low).text.toString())
        assertEquals(24, hours.adapter!!.itemCount)
        assertEquals(" 35", aqi.text.toString())
        // The AQI meter (AqiMeterBinding): 35 is in the "good" band.
        assertEquals(app.getString(R.string.str_good), activity.findViewById<TextView>(R.id.status).text.toString())
        assertEquals(app.getString(R.string.aqi_good_desc), activity.findViewById<TextView>(R.id.hint).text.toString())
        // Sun times (SunTimesLoader through LauncherHelper.formatTime) in the place's time zone (WeatherLoader's
        // WeatherFetcher, kept by WeatherResultCallback): the server's sunrise 06:00, sunset 18:00 there.
        assertEquals("6:00 AM", activity.findViewById<TextView>(R.id.sunrise_text).text.toString())
        assertEquals("6:00 PM", activity.findViewById<TextView>(R.id.sunset_text).text.toString())
        // An attribute (WeatherAttributeView, its row inflated by DeferredAction 17): the place's humidity, 71 %.
        val attribute = activity.findViewById<View>(R.id.pressure_attr)
        assertEquals("71%", attribute.findViewById<TextView>(R.id.tv_info_data).text.toString() + attribute.findViewById<TextView>(R.id.tv_ext).text)
        activity.findViewById<View>(R.id.divider_text).performClick()
        assertEquals(DetailWeatherActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun showsTheWidgetsSavedPlaceUntilALocationComes() {
        network(true)
        // The widget's place (last_location) is New York; location is on, with no fix yet.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putString("last_location", """{"latitude":40.7128,"longitude":-74.006,"address":"New York","countryCode":"US"}""").commit()
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(android.location.LocationManager::class.java)).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true)
        val activity = openScreen()
        val temp = activity.findViewById<TextView>(R.id.divider_text)
        // What an earlier visit cached shows first; then the saved place's weather.
        val deadline = System.currentTimeMillis() + 20_000
        while (temp.text.toString() != "68°" && System.currentTimeMillis() < deadline) { ShadowLooper.idleMainLooper(); Thread.sleep(50) }
        assertEquals("68°", temp.text.toString())
        assertEquals("Clear Sky", activity.findViewById<TextView>(R.id.tv_location).text.toString())
        // A GPS fix in Tokyo (77 F): the geocoder (ReverseGeocodeTask) gives no address here, and the fix becomes the place.
        shadowOf(app.getSystemService(android.location.LocationManager::class.java)).simulateLocation(
            android.location.Location(android.location.LocationManager.GPS_PROVIDER).apply { latitude = 35.6762; longitude = 139.6503; time = System.currentTimeMillis(); accuracy = 5f })
        while (temp.text.toString() != "25°" && System.currentTimeMillis() < deadline + 20_000) { ShadowLooper.idleMainLooper(); Thread.sleep(50) }
        assertEquals("25°", temp.text.toString())
    }

    /** The saved place's days answer late, after a GPS fix's place has loaded: that older place's answer does not show. */
    @Test
    fun anOlderPlacesLateDaysDoNotShow() {
        network(true)
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putString("last_location", """{"latitude":40.7128,"longitude":-74.006,"address":"New York","countryCode":"US"}""").commit()
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(android.location.LocationManager::class.java)).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true)
        // A front to the stand-in that holds New York's days until the test lets them go.
        val release = CountDownLatch(1)
        val answered = CountDownLatch(1)
        val front = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        front.executor = Executors.newCachedThreadPool()
        front.createContext("/") { ex ->
            val late = ex.requestURI.path.endsWith("/dailyForecast") && ex.requestURI.rawQuery.contains("lat=40.7")
            if (late) release.await(20, TimeUnit.SECONDS)
            val bytes = URL(server.baseUrl().substringBefore("/apps/") + ex.requestURI).readBytes()
            ex.sendResponseHeaders(200, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
            if (late) answered.countDown()
        }
        front.start()
        val activity = openScreen("http://127.0.0.1:${front.address.port}/apps/")
        val temp = activity.findViewById<TextView>(R.id.divider_text)
        val daily = activity.findViewById<View>(R.id.daily_view).findViewById<RecyclerView>(R.id.recycler_view)
        fun firstHigh() = daily.apply { measure(0, 0); layout(0, 0, 1000, 2000) }.getChildAt(0)?.findViewById<TextView>(R.id.daily_high)?.text.toString()
        val deadline = System.currentTimeMillis() + 20_000
        while (temp.text.toString() != "68°" && System.currentTimeMillis() < deadline) { ShadowLooper.idleMainLooper(); Thread.sleep(50) }
        // A GPS fix in Tokyo: its days (81/73 F, 27° here) show; then New York's come.
        shadowOf(app.getSystemService(android.location.LocationManager::class.java)).simulateLocation(
            android.location.Location(android.location.LocationManager.GPS_PROVIDER).apply { latitude = 35.6762; longitude = 139.6503; time = System.currentTimeMillis(); accuracy = 5f })
        while (firstHigh() != "27°" && System.currentTimeMillis() < deadline) { ShadowLooper.idleMainLooper(); Thread.sleep(50) }
        release.countDown()
        answered.await(20, TimeUnit.SECONDS)
        repeat(30) { ShadowLooper.idleMainLooper(); Thread.sleep(50) }
        front.stop(0)
        assertEquals("25°", temp.text.toString())
        assertEquals("27°", firstHigh())
    }

    /** A pull on the weather shown: the spinner ends and the weather is fetched again (the place is the same). */
    @Test
    fun pullToRefreshReloadsAndEndsTheSpinner() {
        network(true)
        val loads = AtomicInteger()
        val front = front(server) { path, bytes -> if (path.endsWith("/currentWeather")) loads.incrementAndGet(); bytes }
        val activity = openScreen("http://127.0.0.1:${front.address.port}/apps/")
        val temp = activity.findViewById<TextView>(R.id.divider_text)
        val deadline = System.currentTimeMillis() + 20_000
        while ((temp.text.toString() != "10°" || loads.get() == 0) && System.currentTimeMillis() < deadline) { ShadowLooper.idleMainLooper(); Thread.sleep(50) }
        repeat(20) { ShadowLooper.idleMainLooper(); Thread.sleep(50) }
        val before = loads.get()
        // A pull sets the layout refreshing and calls its listener.
        val swipe = activity.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
        swipe.isRefreshing = true
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        assertFalse(swipe.isRefreshing)
        while (loads.get() == before && System.currentTimeMillis() < deadline) { ShadowLooper.idleMainLooper(); Thread.sleep(50) }
        front.stop(0)
        assertEquals(before + 1, loads.get())
    }

    /** A current answer that names no condition (an empty weather list) still shows its temperature (41 F, 5° in Oslo). */
    @Test
    fun currentWeatherWithNoConditionShowsItsTemperature() {
        network(true)
        val oslo = WeatherServer.start(0, "Oslo,NO,OS,59.9139,10.7522,41.0,80,1010,3.0,20,801,Clouds,few clouds,20\n")
        val front = front(oslo) { path, bytes ->
            if (path.endsWith("/currentWeather")) String(bytes).replace(Regex("\"weather\":\\[[^\\]]*\\]"), "\"weather\":[]").toByteArray() else bytes
        }
        val activity = openScreen("http://127.0.0.1:${front.address.port}/apps/")
        val temp = activity.findViewById<TextView>(R.id.divider_text)
        val deadline = System.currentTimeMillis() + 20_000
        while (temp.text.toString() != "5°" && System.currentTimeMillis() < deadline) { ShadowLooper.idleMainLooper(); Thread.sleep(50) }
        front.stop(0)
        oslo.stop()
        assertEquals("5°", temp.text.toString())
    }

    /** A light breeze (0.2 m/s, 0.45 mph) shows with one decimal, not as 0. */
    @Test
    fun lightWindShowsOneDecimal() {
        network(true)
        val calm = WeatherServer.start(0, "New York,US,NY,40.7128,-74.0060,68.0,55,1015,0.2,0,800,Clear,clear sky,62\n")
        val activity = openScreen(calm.baseUrl())
        val temp = activity.findViewById<TextView>(R.id.divider_text)
        val wind = activity.findViewById<View>(R.id.visibility_attr).findViewById<TextView>(R.id.tv_info_data)
        val deadline = System.currentTimeMillis() + 20_000
        while ((temp.text.toString() != "68°" || wind.text.toString() == "10") && System.currentTimeMillis() < deadline) { ShadowLooper.idleMainLooper(); Thread.sleep(50) }
        repeat(10) { ShadowLooper.idleMainLooper(); Thread.sleep(50) }
        calm.stop()
        assertEquals("0.4", wind.text.toString())
    }

    /** Location switched off (MultiplexReceiver kind 3, the first commit's locationSettingsWatcher): the place comes from the IP lookup again. */
    @Test
    fun locationSwitchedOffTakesTheIpPlaceAgain() {
        network(true)
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        val locations = shadowOf(app.getSystemService(android.location.LocationManager::class.java))
        locations.setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, false)
        val activity = openScreen()
        val temp = activity.findViewById<TextView>(R.id.divider_text)
        val deadline = System.currentTimeMillis() + 20_000
        while (temp.text.toString() != "10°" && System.currentTimeMillis() < deadline) { ShadowLooper.idleMainLooper(); Thread.sleep(50) }
        assertEquals("10°", temp.text.toString())
        // This machine's place (the IP lookup's answer) is now Tokyo; the location services are off.
        val port = server.baseUrl().substringAfter("127.0.0.1:").substringBefore("/").toInt()
        server.stop()
        val tokyo = WeatherServer.start(port, WeatherServer.PLACES.lines().let { it[3] + "\n" + it[0] + "\n" })
        Thread.sleep(5_100) // the IP lookup runs at most once in 5 s
        app.sendBroadcast(Intent(android.location.LocationManager.PROVIDERS_CHANGED_ACTION))
        while (temp.text.toString() != "25°" && System.currentTimeMillis() < deadline + 20_000) { ShadowLooper.idleMainLooper(); Thread.sleep(50) }
        tokyo.stop()
        assertEquals("25°", temp.text.toString())
    }

    private fun network(up: Boolean) {
        val cm = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).networkCallbacks.forEach { if (up) it.onAvailable(cm.activeNetwork!!) else it.onLost(cm.activeNetwork!!) }
    }

    @Test
    fun offlineShowsNoInternetThenRetryReloads() {
        val port = server.baseUrl().substringAfter("127.0.0.1:").substringBefore("/").toInt()
        server.stop()
        network(false)
        val activity = openScreen()
        awaitView(activity, R.id.no_internet_view)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.view_weather_info).visibility)
        // Back online with the server back: the block's Retry reloads, and the block goes.
        val again = WeatherServer.start(port, null)
        network(true)
        activity.findViewById<View>(R.id.retry).performClick()
        awaitView(activity, R.id.view_weather_info)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.no_internet_view).visibility)
        again.stop()
    }

    @Test
    fun noBaseUrlOpensScreenWithErrorBlock() {
        PreferenceManager.getDefaultSharedPreferences(app).edit().remove("weather_base_url").commit()
        runBlocking { WeatherFetchTask(app, "", 7).performWeatherFetch() }
        assertEquals("https://api-host.example/apps/", shadowOf(app).nextStartedActivity.getStringExtra("weather_base_url"))
        // Started with no API address at all, the screen opens on its error block.
        val activity = Robolectric.buildActivity(WeatherInfoActivity::class.java, Intent(app, WeatherInfoActivity::class.java)).setup().get()
        assertTrue(activity.findViewById<View>(R.id.no_internet_view).isShown)
    }
}
