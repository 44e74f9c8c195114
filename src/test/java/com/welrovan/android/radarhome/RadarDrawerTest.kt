/*
 * Drives the radar home's drawer and the screens it launches under Robolectric. Each test builds a
 * real activity, clicks views by id, and asserts on the intents that were started, the stored
 * preferences or the resulting views. setUp clears the process-wide screen components so that each
 * test binds its own. Asynchronous work such as view-model coroutines, the debounced search and
 * adapters is settled by waitFor. It moves the paused main looper's clock in 100 ms steps while
 * polling a condition, for up to 20 seconds. Several tests write remote config or default
 * preferences first, because the screens read them when they open or when a row is tapped.
 */
package com.welrovan.android.radarhome

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RemoteViews
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.android.launcher3.R
import com.android.launcher3.help.page.HelpActivity
import com.welrovan.android.radarhome.alerts.GlobalAlertsActivityTest
import com.welrovan.android.radarhome.presentation.ui.navigation.NavigationActivity
import com.welrovan.android.radarhome.presentation.ui.search.ui.SearchActivity
import com.welrovan.android.radarhome.presentation.ui.settings.ui.SettingsActivity
import com.welrovan.android.radarhome.presentation.widget.providers.WeatherWidgetSmallProvider
import com.welrovan.android.radarhome.presentation.widget.views.WidgetActivity
import com.welrovan.android.radarhome.presentation.widget.views.WidgetOverlayActivity
import jaltetix.PreferenceStore
import jaltetix.RemoteConfig
import jaltetix.buildAppComponent
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import weatherserver.RadarWeatherServer
import java.time.Duration

/** The radar home's drawer (opened by its intent) and the screens its rows open. */
@RunWith(RobolectricTestRunner::class)
class RadarDrawerTest {
    /**
     * The application Robolectric creates for the current test; intents, preferences and package
     * lookups all go through it.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Without this, a component cached by an earlier test, bound to that test's application and
     * database, would serve this one.
     */
    @Before
    fun setUp() = GlobalAlertsActivityTest.freshComponents()

    /** Runs the main looper, its clock moving on (the search waits 300 ms for typing to stop), until [check] holds. */
    private fun waitFor(check: () -> Boolean) {
        // Wall-clock cap: after 20 s the loop gives up rather than hanging, and the assertions
        // that follow report the failure.
        val deadline = System.currentTimeMillis() + 20_000
        while (!check() && System.currentTimeMillis() < deadline) {
            // idleFor moves the main looper's clock 100 ms forward and runs what falls due, so the
            // 300 ms search debounce fires after three rounds.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // The real sleep lets background threads (IO dispatchers, the database) make progress
            // between rounds.
            Thread.sleep(20)
        }
        // One more round after the check holds, or times out, so follow-up posts such as a layout
        // pass after data arrives run before the assertions.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /**
     * Creates, starts and resumes the activity whose class the intent's component names; the
     * intent must be explicit or the !! throws.
     */
    private fun <T : Activity> open(intent: Intent) =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()

    /**
     * Collects the text of every TextView under a view, depth first in child order; other leaves
     * add nothing. A row holding TextViews "London, ENG, GB" and "London, GB" yields that
     * two-element list.
     */
    private fun texts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.text?.toString())

    @Test
    fun rowsOpenTheirScreens() {
        // The terms and privacy rows must open these URLs, so remote config is written before the
        // drawer opens.
        RemoteConfig.file().writeText("""{"terms_of_service_url": "https://example.org/terms", "privacy_policy_url": "https://example.org/privacy"}""")
        val drawer = open<NavigationActivity>(Intent(app, NavigationActivity::class.java))
        // Clicks a row and returns the next activity the drawer started, or null if none; the back
        // row starts nothing, so the wait also ends on isFinishing.
        fun tap(row: Int): Intent? {
            drawer.findViewById<View>(row).performClick()
            // The page rows look their URL up on the view model's IO dispatcher before the tab opens.
            waitFor { shadowOf(drawer).peekNextStartedActivity() != null || drawer.isFinishing }
            // nextStartedActivity removes the intent from the shadow's queue, unlike the peek in
            // the wait, so each tap sees only its own intent.
            return shadowOf(drawer).nextStartedActivity
        }
        // Rows are checked by the activity class their intent names; the rate-us row leads to the
        // widget gallery.
        assertEquals(SearchActivity::class.java.name, tap(R.id.saved_item)!!.component!!.className)
        assertEquals(WidgetActivity::class.java.name, tap(R.id.rate_us)!!.component!!.className)
        assertEquals(SettingsActivity::class.java.name, tap(R.id.settings)!!.component!!.className)
        // The share row starts a chooser wrapping the real share intent in EXTRA_INTENT; its text
        // only has to contain the package name.
        val share = tap(R.id.share)!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains(app.packageName))
        // The support intent is resolved through the package manager, so it may be implicit, but
        // it must land on HelpActivity.
        assertEquals(HelpActivity::class.java.name, app.packageManager.resolveActivity(tap(R.id.support)!!, 0)!!.activityInfo.name)
        assertEquals("https://example.org/terms", tap(R.id.terms)!!.dataString)
        assertEquals("https://example.org/privacy", tap(R.id.privacy)!!.dataString)
        tap(R.id.back)
        assertTrue(drawer.isFinishing)
    }

    @Test
    fun doNotSellOpensTheConsentLayerSetUpAtTheProgramsStart() {
        jaltetix.ConsentHelper.cmpManager = null // a manager an earlier test built (the process's statics outlive each test)
        // The consent domain and code id come from remote config; the final assertion checks that
        // the domain reached CmpConfig.
        RemoteConfig.file().writeText("""{"cmp_domain": "consent.example", "cmp_code_id": "cmp-17"}""")
        val drawer = open<NavigationActivity>(Intent(app, NavigationActivity::class.java))
        // Clicking the feedback row builds the consent manager in the background and shows its
        // dialog.
        drawer.findViewById<View>(R.id.feedback).performClick()
        waitFor { jaltetix.ConsentHelper.cmpManager != null }
        assertTrue(jaltetix.ConsentHelper.cmpManager != null && jaltetix.ConsentHelper.dialog!!.isShowing)
        // CmpConfig is read as a static object: its app name must be "Launcher" and its domain the
        // one just written.
        assertEquals("Launcher" to "consent.example", net.consentmanager.sdk.consentlayer.model.CmpConfig.run { appName to domain })
    }

    @Test
    fun locationSearchSuggestsTheServersPlacesAndSavesTheTappedOne() {
        val server = RadarWeatherServer.start(null)
        // Points location search at the local server; commit, unlike apply, writes before the
        // screen reads it.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("geo_base_url", server.baseUrl()).commit()
        val search = open<SearchActivity>(SearchActivity.createIntent(app))
        val query = search.findViewById<EditText>(R.id.text)
        val list = search.findViewById<RecyclerView>(R.id.view3)
        val noMatch = search.findViewById<View>(R.id.view_no_data_found)

        // A query with no matches must show the no-data view and leave the list empty.
        query.setText("xyz")
        waitFor { noMatch.isShown }
        assertEquals(0, list.childCount)

        // "lon" gives a single row whose views carry two texts, the full address and a shorter
        // one.
        query.setText("lon")
        waitFor { list.childCount == 1 }
        // The server is stopped once results have arrived; the tap and the saving below run
        // without it.
        server.stop()
        assertEquals(listOf("London, ENG, GB", "London, GB"), texts(list.getChildAt(0)))
        (list.getChildAt(0) as ViewGroup).getChildAt(0).performClick()
        // Tapping the row's first child picks the place, and the screen finishes with RESULT_OK.
        waitFor { search.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(search).resultCode)
        // The picked place is stored twice: as the last_location preference, a JSON holding its
        // latitude, and as a saved-location row whose address is the full form.
        assertTrue(PreferenceStore.getString("last_location", null)!!.contains("\"latitude\":51.5074"))
        val saved = runBlocking { buildAppComponent(app)!!.database.savedLocationDao().loadMyLocationList() }
        assertEquals(listOf("London, ENG, GB"), saved.map { it.address })
    }

    @Test
    fun settingsUnitRowSwitchesToCelsius() {
        val settings = open<SettingsActivity>(Intent(app, SettingsActivity::class.java).putExtra("is_redirected_from_home", false))
        // Tapping the unit row switches to metric, changing the temperature label, the wind speed
        // unit and the stored preference.
        settings.findViewById<View>(R.id.settings_unit_content).performClick()
        // waitFor { true } just runs one 100 ms looper round so posted view updates land.
        waitFor { true }
        assertEquals("Celsius (°C)", settings.findViewById<TextView>(R.id.temperature_unit_txt).text.toString())
        assertEquals("km/h", settings.findViewById<TextView>(R.id.wind_speed_unit).text.toString())
        assertEquals("UNIT_METRIC", PreferenceStore.getString("default_temperature_unit", null))
    }

    @Test
    fun settingsRadiosStoreFahrenheitAndTheDarkTheme() {
        val settings = open<SettingsActivity>(Intent(app, SettingsActivity::class.java).putExtra("is_redirected_from_home", false))
        // The Fahrenheit radio stores UNIT_IMPERIAL at once, with no wait, and Celsius is
        // unchecked.
        settings.findViewById<View>(R.id.unit_fahrenheit).performClick()
        assertEquals("UNIT_IMPERIAL", PreferenceStore.getString("default_temperature_unit", null))
        assertTrue((settings.findViewById<View>(R.id.unit_fahrenheit) as RadioButton).isChecked)
        assertFalse((settings.findViewById<View>(R.id.unit_celsius) as RadioButton).isChecked)
        // The binding checks the stored night mode's radio as the screen opens; a tap then sets the theme.
        waitFor { (settings.findViewById<View>(R.id.theme_default) as RadioButton).isChecked }
        settings.findViewById<View>(R.id.theme_dark).performClick()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // Night mode is a process-wide static; resetting it keeps later tests from starting dark.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED)
    }

    @Test
    fun widgetGalleryListsTheSixWidgetsAndPinsTheTappedOne() {
        // The widget manager must report pin support, or the gallery's tap would not pin.
        shadowOf(AppWidgetManager.getInstance(app)).setRequestPinAppWidgetSupported(true)
        val gallery = open<WidgetActivity>(Intent(app, WidgetActivity::class.java))
        val list = gallery.findViewById<RecyclerView>(R.id.widgets_list)
        waitFor { list.childCount > 0 }
        // The adapter holds six widgets, even if fewer rows are laid out; the first is the small
        // weather widget.
        assertEquals(6, list.adapter!!.itemCount)
        assertEquals("Small weather", list.getChildAt(0).findViewById<TextView>(R.id.widget_name).text.toString())

        // Tapping the first row requests a pin, which the shadow grants: one small widget exists
        // afterwards, and a toast confirms it.
        list.getChildAt(0).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(1, AppWidgetManager.getInstance(app).getAppWidgetIds(ComponentName(app, WeatherWidgetSmallProvider::class.java)).size)
        assertEquals(app.getString(R.string.widget_added_message), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun widgetGalleryToldToCloseAnswers105AndTheDrawerCloses() {
        val drawer = open<NavigationActivity>(Intent(app, NavigationActivity::class.java))
        drawer.findViewById<View>(R.id.rate_us).performClick()
        // The rate-us row starts the gallery for a result; the gallery is built from that same
        // intent.
        val opened = shadowOf(drawer).nextStartedActivityForResult
        val gallery = Robolectric.buildActivity(WidgetActivity::class.java, opened.intent).setup()
        // A new intent carrying close_widget_activity=true makes the running gallery finish with
        // result code 105.
        gallery.newIntent(Intent(app, WidgetActivity::class.java).putExtra("close_widget_activity", true))
        assertTrue(gallery.get().isFinishing)
        // Delivering the gallery's result to the drawer makes the drawer finish too.
        shadowOf(drawer).receiveResult(opened.intent, shadowOf(gallery.get()).resultCode, null)
        assertEquals(105, shadowOf(gallery.get()).resultCode)
        assertTrue(drawer.isFinishing)
    }

    @Test
    fun widgetOverlayShowsTheGivenWidgetAndATapClosesIt() {
        // The overlay inflates the RemoteViews passed in the extra into its layout slot; the small
        // weather layout is recognized by its temperature view.
        val overlay = open<WidgetOverlayActivity>(Intent(app, WidgetOverlayActivity::class.java)
            .putExtra("remote_views_key", RemoteViews(app.packageName, R.layout.widget_weather_small)))
        val slot = overlay.findViewById<ViewGroup>(R.id.layout)
        assertEquals(1, slot.childCount)
        assertTrue(slot.findViewById<View>(R.id.tv_temp) != null)
        // A click on the content root's first child dismisses the overlay.
        overlay.findViewById<ViewGroup>(android.R.id.content).getChildAt(0).performClick()
        assertTrue(overlay.isFinishing)
    }
}
