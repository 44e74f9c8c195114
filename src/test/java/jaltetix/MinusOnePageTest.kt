package jaltetix

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import ch.android.launcher.LawnchairLauncher
import com.android.launcher3.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.welrovan.android.radarhome.presentation.ui.navigation.NavigationActivity
import com.welrovan.android.radarhome.presentation.ui.search.ui.SearchActivity
import com.welrovan.android.radarhome.presentation.ui.settings.ui.SettingsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import weatherserver.RadarWeatherServer
import java.util.concurrent.TimeUnit

/**
 * The weather widget's link opens the minus-one page on the home screen, whose bottom navigation leads
 * to the radar home's tabs, filled from the weather API.
 */
@RunWith(RobolectricTestRunner::class)
class MinusOnePageTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = RadarWeatherServer.start(null)
    private lateinit var home: ActivityController<LawnchairLauncher>

    @After
    fun stop() = runCatching { server.stop() }.let { }

    private fun online(connected: Boolean) {
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            if (connected) shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        })
    }

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    /** The widget's link (radarhome://minusone with show_sidebar_direct) on the home activity, the place saved. */
    private fun openPage(): Pair<LawnchairLauncher, RadarMainView> {
        online(true)
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putString("weather_base_url", server.baseUrl())
            .putString("last_location", """{"isCurrentLocation":true,"latitude":40.71,"longitude":-74.0,"address":"Manhattan"}""")
            .commit()
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("radarhome://minusone"))
            .setClass(app, LawnchairLauncher::class.java).putExtra("show_sidebar_direct", true)
        home = Robolectric.buildActivity(LawnchairLauncher::class.java, intent).setup()
        val launcher = home.get()
        ShadowLooper.idleMainLooper()
        assertTrue(launcher.sidebarHost.isSidebarVisible())
        return launcher to launcher.sidebarHost.radarMainView
    }

    private fun RadarMainView.tab(id: Int) {
        findViewById<BottomNavigationView>(R.id.bottom_nav_view).findViewById<View>(id).performClick()
        ShadowLooper.idleMainLooper()
    }

    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** The home tab's feed once its rows are in. */
    private fun RadarMainView.feed(): RecyclerView {
        val feed = findViewById<RecyclerView>(R.id.daily_forecast)
        waitFor { (feed.adapter?.itemCount ?: 0) > 0 && feed.childCount > 0 }
        return feed
    }

    @Test
    fun widgetLinkOpensPageWhoseWeatherTabShowsTheSavedPlace() {
        val (_, page) = openPage()
        assertEquals(0f, (page.parent as View).translationX)
        val nav = page.findViewById<BottomNavigationView>(R.id.bottom_nav_view)
        // It opens on the radar tab (RadarFragment: radarTabShowsTheFramesOnTheRulerAndTheShownFrameOnTheMap).
        assertEquals(R.id.minus1_tab_radar, nav.selectedItemId)
        page.tab(R.id.minus1_tab_home)
        val feed = page.feed()
        assertEquals(WeatherTab.HOME.position, page.binding!!.viewPager.currentItem)
        assertEquals(WeatherTab.HOME, page.mainViewModel.selectedTabLiveData.value)
        assertEquals("Manhattan", page.text(R.id.address_text))
        val texts = feed.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Feels like", "68°", "Humidity", "55%")))
        // The hours, in the place's zone: the stub's temperatures swing 4 F around 68 F.
        val hours = texts.filter { it.endsWith("clear sky") }.map { it.lines()[1].removeSuffix("°").toInt() }
        assertTrue(texts.toString(), hours.isNotEmpty() && hours.all { it in 64..72 })
        // The summary card (WeatherTabItemsLoader's summary): the current temperature, today's high and low, the sky.
        waitFor { page.text(R.id.temperature_text).isNotEmpty() }
        assertEquals(listOf("68°F", "clear sky", "H 72°", "L 64°"), listOf(R.id.temperature_text, R.id.condition_text, R.id.high_text, R.id.low_text).map { page.text(it) })
    }

    @Test
    fun radarTabShowsTheFramesOnTheRulerAndTheShownFrameOnTheMap() {
        val (launcher, page) = openPage()
        val radar = launcher.supportFragmentManager.fragments.filterIsInstance<RadarFragment>().single()
        val map = radar.mapboxMap!!
        // The radar view model's frames (two hours back, one ahead, by 30 minutes) reach the ruler, and the shown
        // frame's tiles (precipitation, at the weather API's host) go into the map's style.
        val ruler = page.findViewById<com.welrovan.android.radarhome.presentation.ui.radar.ui.RulerView>(R.id.ruler_view)
        val frames = radar.radarViewModel.frames
        waitFor { map.style?.styleLayers?.isNotEmpty() == true && (frames.value as List<*>?)?.isNotEmpty() == true }
        val style = map.style!!
        assertEquals(radar.radarViewModel.mapStyleUrl, style.styleURI)
        val layer = style.getLayer(style.styleLayers.single().id) as RasterLayer
        val tiles = (style.getStyleSource(layer.sourceId!!) as com.mapbox.maps.extension.style.sources.Source)
            .getProperties()["tiles"]!!.propertyValue.toString().removeSurrounding("[", "]")
        // The radar source's template for the shown frame: layer, palette and opacity at the API's host, then the
        // date (in seconds) of the frame the ruler shows.
        assertEquals("weather-tiles-layer" + ruler.getCurrentLayerPosition(), layer.layerId)
        val shown = (frames.value as List<*>)[ruler.getCurrentLayerPosition()] as RulerUiModel
        assertEquals(server.baseUrl() + "radarTiles/PR0/{z}/{x}/{y}?palette=precipitation&opacity=1&date=${shown.timeInMillis}", tiles)
        assertTrue(page.text(R.id.tv_date), page.text(R.id.tv_date).matches(Regex("[A-Z]{3} \\d+:\\d\\d [AP]M, ")))
        // The arrow opens the layers sheet; so does the place's name, through the radar's navigation graph, whose
        // settings bubble opens the settings and location bubble the place search. (The toolbar lets one tap through a
        // second: the clock moves on first.)
        fun sheet() = launcher.supportFragmentManager.fragments.filterIsInstance<RadarLayersFragment>().singleOrNull()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        radar.requireView().findViewById<View>(R.id.arrowIcon).performClick()
        ShadowLooper.idleMainLooper()
        assertNotNull(sheet()?.view)
        sheet()!!.dismissNow()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        radar.requireView().findViewById<View>(R.id.toolbar_view).performClick()
        ShadowLooper.idleMainLooper()
        assertNotNull(sheet()?.view)
        sheet()!!.dismissNow()
        page.findViewById<View>(R.id.btn_settings).performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(SettingsActivity::class.java.name, shadowOf(launcher).nextStartedActivity?.component?.className)
        page.findViewById<View>(R.id.btn_location_search).performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(SearchActivity::class.java.name, shadowOf(launcher).nextStartedActivity?.component?.className)
        // A bubble opens the tab it names.
        page.findViewById<View>(R.id.btn_forecast).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(WeatherTab.FORECAST.position, page.binding!!.viewPager.currentItem)
    }

    @Test
    fun radarPausedBeforeItsFirstStepStaysOnItsFrame() {
        val (launcher, page) = openPage()
        val radar = launcher.supportFragmentManager.fragments.filterIsInstance<RadarFragment>().single()
        val ruler = page.findViewById<com.welrovan.android.radarhome.presentation.ui.radar.ui.RulerView>(R.id.ruler_view)
        waitFor { radar.mapboxMap?.style?.styleLayers?.isNotEmpty() == true && (radar.radarViewModel.frames.value as List<*>?)?.isNotEmpty() == true }
        // The play button is where the ruler draws it: 11 dp in, 21 dp down, 43 dp square.
        ruler.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(ruler.width, ruler.height, android.graphics.Bitmap.Config.ARGB_8888)))
        val dp = ruler.resources.displayMetrics.density
        fun tapPlay() = listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            ruler.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, (11 + 21) * dp, (21 + 21) * dp, 0))
        }
        val frame = ruler.getCurrentLayerPosition()
        // Play steps to the next frame after two seconds; a pause one second in keeps the frame shown.
        tapPlay()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        tapPlay()
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertEquals(frame, ruler.getCurrentLayerPosition())
    }

    @Test
    fun forecastTabShowsDailyThenHourly() {
        val (launcher, page) = openPage()
        page.tab(R.id.minus1_tab_forecast)
        assertEquals(WeatherTab.FORECAST.position, page.binding!!.viewPager.currentItem)
        val pager = page.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.forecast_pager)
        waitFor { pager.texts().any { it.contains("72° / 64°") } }
        assertEquals("Manhattan", page.text(R.id.toolbar_title))
        val days = pager.texts().filter { it.contains(" / ") }
        assertEquals(days.toString(), 7, days.size)
        assertTrue(days[0], days[0].startsWith("Today\n72°"))
        // DailyForecastViewModel's selected day: its sun times and attributes; a tap selects another day.
        assertTrue(pager.texts().containsAll(listOf("Sunrise 6:00 AM", "Sunset 6:00 PM", "Pressure: 1015 hPa")))
        val daily = launcher.supportFragmentManager.fragments.filterIsInstance<ForecastFragment>().single()
            .childFragmentManager.fragments.filterIsInstance<DailyForecastFragment>().single().getBinding().dailyWeatherSummaryList
        daily.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitFor { daily.findViewHolderForAdapterPosition(1)?.itemView?.isSelected == true }
        assertFalse(daily.findViewHolderForAdapterPosition(0)!!.itemView.isSelected)
        page.findViewById<TabLayout>(R.id.forecast_tabs).getTabAt(1)!!.select()
        val forecast = launcher.supportFragmentManager.fragments.filterIsInstance<ForecastFragment>().single()
        fun hours() = forecast.childFragmentManager.fragments.filterIsInstance<HourlyForecastFragment>().singleOrNull()
            ?.view?.findViewById<RecyclerView>(R.id.view1)?.texts().orEmpty()
        waitFor { pager.currentItem == 1 && hours().isNotEmpty() }
        // HourlyAdapter's forecast rows: the hour's temperature in F (the stand-in swings 4 F around 68 over the day)
        // and the attributes its holder fills.
        val temps = hours().filter { it.matches(Regex("\\d+°")) }.map { it.dropLast(1).toInt() }
        assertTrue(hours().toString(), temps.isNotEmpty() && temps.all { it in 64..72 })
        assertTrue(hours().toString(), hours().containsAll(listOf("F", "Feels like", "Humidity", "Wind", "N 5 mph")))
        // No failure on the page (its failure is OK): the hourly tab shows no error over its hours.
        val hourlyTab = forecast.childFragmentManager.fragments.filterIsInstance<HourlyForecastFragment>().single().requireView()
        assertTrue(!hourlyTab.texts().contains(launcher.getString(R.string.error_description_hourly)))
    }

    @Test
    fun weatherIconOpensShareSheetWhoseShareButtonOpensTheChooser() {
        val (launcher, page) = openPage()
        page.tab(R.id.minus1_tab_home)
        page.feed()
        // The sheet outlives a collection (the tab held it only weakly).
        System.gc()
        page.findViewById<View>(R.id.settings_img).performClick()
        ShadowLooper.idleMainLooper()
        val home = launcher.supportFragmentManager.fragments.filterIsInstance<RadarHomeFragment>().single()
        val sheet = home.childFragmentManager.fragments.filterIsInstance<WeatherShareBottomSheet>().single()
        val card = sheet.requireView()
        assertTrue(card.texts().toString(), card.texts().containsAll(listOf("Manhattan", "clear sky")))
        card.findViewById<View>(R.id.share_button_card).performClick()
        waitFor { shadowOf(launcher).peekNextStartedActivity() != null }
        val chooser = shadowOf(launcher).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertNotNull(send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
    }

    @Test
    fun hamburgerOpensTheDrawerScreenWhosePlaceAnswerReloadsThePlaces() {
        val (launcher, page) = openPage()
        page.tab(R.id.minus1_tab_home)
        page.feed()
        page.findViewById<View>(R.id.app_img).performClick()
        ShadowLooper.idleMainLooper()
        val started = shadowOf(launcher).nextStartedActivityForResult
        assertEquals(NavigationActivity::class.java.name, started.intent.component?.className)
        // The page took the flag down: the next tap opens it again.
        assertEquals(false, page.mainViewModel.alertVisibleLiveData.value)
        // 1001: a place was picked there (SettingsResultCallback); the page tells of it and reads the places again.
        shadowOf(launcher).receiveResult(started.intent, 1001, Intent().putExtra("key_show_current_location", false))
        ShadowLooper.idleMainLooper()
        assertEquals(false, (EventBus.channel.events.value as ShowLocationEvent).showCurrentLocation)
        assertEquals(true, page.mainViewModel.loadedLiveData.value)
    }

    @Test
    fun placeChosenInTheLocationSearchIsThePlaceThePageShows() {
        com.welrovan.android.radarhome.alerts.GlobalAlertsActivityTest.freshComponents()
        val (_, page) = openPage()
        page.tab(R.id.minus1_tab_home)
        page.feed()
        assertEquals("Manhattan", page.text(R.id.address_text))
        // The location search (the drawer's "My locations" row) over the home activity: London is tapped and saved.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("geo_base_url", server.baseUrl()).commit()
        home.pause().stop()
        val search = Robolectric.buildActivity(SearchActivity::class.java, SearchActivity.createIntent(app)).setup().get()
        val list = search.findViewById<RecyclerView>(R.id.view3)
        search.findViewById<android.widget.EditText>(R.id.text).setText("lon")
        fun waitWithClock(check: () -> Boolean) {
            val deadline = System.currentTimeMillis() + 20_000
            while (!check() && System.currentTimeMillis() < deadline) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(20) }
        }
        waitWithClock { list.childCount == 1 }
        (list.getChildAt(0) as ViewGroup).getChildAt(0).performClick()
        waitWithClock { search.isFinishing }
        // Back on the home activity, the page shows the chosen place and its weather.
        home.restart().start().resume()
        waitWithClock { page.text(R.id.address_text) == "London, GB" }
        assertEquals("London, GB", page.text(R.id.address_text))
        // Reopened, the search lists the saved place on its saved places' card, and the popular places.
        val saved = Robolectric.buildActivity(SearchActivity::class.java, SearchActivity.createIntent(app)).setup().get().findViewById<RecyclerView>(R.id.view3)
        waitWithClock { saved.texts().any { it.contains("London") } }
        assertTrue(saved.texts().toString(), saved.texts().containsAll(listOf("Saved locations", "Edit", "New York")) && saved.texts().any { it.contains("London") })
    }

    @Test
    fun offlineShowsErrorWhoseRetryReloadsOnceOnline() {
        val (_, page) = openPage()
        online(false)
        page.tab(R.id.minus1_tab_forecast)
        waitFor { page.findViewById<View>(R.id.error_retry).isShown }
        assertEquals("No internet connection", page.text(R.id.error_title))
        // Still offline: the retry leaves the error up.
        page.findViewById<View>(R.id.error_retry).performClick()
        assertTrue(page.findViewById<View>(R.id.error_retry).isShown)
        online(true)
        page.findViewById<View>(R.id.error_retry).performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(page.findViewById<View>(R.id.error_retry).isShown)
        assertEquals(WeatherTab.FORECAST.position, page.binding!!.viewPager.currentItem)
    }

    @Test
    fun backKeyClosesOpenPage() {
        val (_, page) = openPage()
        val sidebar = page.parent as View
        assertEquals(0f, sidebar.translationX)
        sidebar.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(-sidebar.width.toFloat(), sidebar.translationX)
        assertFalse(page.sidebarHost.isSidebarVisible())
    }

    /** Drags right on the home screen from x 10 to toX over the given time, then lets go. */
    private fun dragOnHome(toX: Float, millis: Long, on: LawnchairLauncher? = null): LawnchairLauncher {
        PreferenceManager.getDefaultSharedPreferences(app).edit().commit()
        val launcher = on ?: Robolectric.buildActivity(LawnchairLauncher::class.java).setup().get()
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
    fun secondSidebarSwipeOpensTheFiveStarRating() {
        val launcher = Robolectric.buildActivity(LawnchairLauncher::class.java).setup().get()
        // The swipes counted so far (the store outlives the tests before): the prompt is due at the second one from here.
        val counted = launcher.sidebarHost.radarMainView.mainViewModel.repository.getInt("radar_sidebar_swipe_count", 0)
        RemoteConfig.file().writeText("""{"Five_Star_Ratings_Type": 1, "Five_Star_Ratings_Min_Swipes": ${counted + 2}, "Five_Star_Ratings_Min_Active_Days": 0}""")
        dragOnHome(500f, 150, launcher)
        fun rating() = launcher.supportFragmentManager.findFragmentByTag(com.android.launcher3.inapprating.InAppRatingDialog.TAG)
        assertEquals(null, rating())
        launcher.sidebarHost.closeSidebar()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        dragOnHome(500f, 150, launcher)
        assertNotNull(rating())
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
