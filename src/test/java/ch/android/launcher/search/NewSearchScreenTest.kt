/*
 * Drives NewSearchActivity under Robolectric against a local SearchApiServer that is started
 * before each test and stopped after it. It also checks which activity the global search gesture
 * handler picks. Each test writes remote_config.json into the app's files directory before
 * building anything that reads it, types into etSearch, then polls the main looper until the
 * results list fills. RecyclerView only makes its child views during layout, so the list is
 * measured and laid out by hand before texts collects the text of each TextView in view order.
 */
package ch.android.launcher.search

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.launcher3.R
import jaltetix.RecentSearchDataSource
import localserver.SearchApiServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class NewSearchScreenTest {
    private lateinit var server: SearchApiServer

    @Before
    fun setUp() {
        // A typing suggestion count of 3 is why the expected lists hold a header and exactly three
        // suggestions.
        File(RuntimeEnvironment.getApplication().filesDir, "remote_config.json")
            .writeText("""{"platform_search_screen_typing_web_suggestion_count": 3}""")
        server = SearchApiServer.start()
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Depth-first walk: a TextView yields its own text and stops there, a ViewGroup joins its
     * children's lists in index order, and any other view adds nothing, so a row's texts come out
     * in layout order.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun typingShowsSuggestionsAndTheKeyboardSearches() {
        val app = RuntimeEnvironment.getApplication()
        // The history database is the process's: an earlier test's searches are gone first.
        RecentSearchDataSource.deleteAllSearches()
        val intent = NewSearchActivity.newIntent(app, searchSource = "search_homepage")
        assertEquals(NewSearchActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(NewSearchActivity::class.java, intent).setup().get()
        val results = activity.findViewById<RecyclerView>(R.id.rvSearchResults)

        activity.findViewById<EditText>(R.id.etSearch).setText("ca")
        val deadline = System.currentTimeMillis() + 10_000
        // Two items means the header plus at least one suggestion. The loop idles the main looper
        // so posted results land, and gives up after 10 seconds, leaving the assertion below to
        // report the failure.
        while ((results.adapter?.itemCount ?: 0) < 2 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // 720 px is the 360dp screen width at the xhdpi factor of 2. The height is only a cap, so
        // every row that fits within 1280 px gets laid out.
        results.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST))
        results.layout(0, 0, 720, results.measuredHeight)
        assertEquals(listOf("Search Suggestions", "calendar", "camera", "car rental"), texts(results))

        // The keyboard's search opens the provider's result page and keeps the query.
        activity.findViewById<EditText>(R.id.etSearch).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val end = System.currentTimeMillis() + 10_000
        while (shadowOf(app).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // nextStartedActivity removes the intent it returns, whereas the loop above only peeks, so
        // this read is the one that consumes it.
        assertEquals("http://127.0.0.1:18731/search?q=ca", shadowOf(app).nextStartedActivity.dataString)
        val history = { kotlinx.coroutines.runBlocking { RecentSearchDataSource.dataSource.value.search("", 5) } }
        // No looper idling here: the loop only sleeps while the history write lands, and it shares
        // the deadline end with the wait above.
        while (history().isEmpty() && System.currentTimeMillis() < end) Thread.sleep(20)
        assertEquals(listOf("ca"), history().map { it.searchText })
    }

    @Test
    fun anAddressHandedOnByANewIntentThenTypingStillShowsSuggestions() {
        val app = RuntimeEnvironment.getApplication()
        val controller = Robolectric.buildActivity(NewSearchActivity::class.java,
            NewSearchActivity.newIntent(app, searchSource = "search_homepage")).setup()
        // opened again from a custom tab: the searched term and its address come with the new intent
        controller.newIntent(NewSearchActivity.newIntent(app, searchTerm = "cats", searchTermUrl = "https://example.com/cats",
            searchSource = "search_homepage"))
        val activity = controller.get()
        val results = activity.findViewById<RecyclerView>(R.id.rvSearchResults)

        activity.findViewById<EditText>(R.id.etSearch).setText("ca")
        val deadline = System.currentTimeMillis() + 10_000
        while ((results.adapter?.itemCount ?: 0) < 2 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        results.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST))
        results.layout(0, 0, 720, results.measuredHeight)
        // Same list as in the first test: the term and address brought by the new intent must not
        // displace typed suggestions.
        assertEquals(listOf("Search Suggestions", "calendar", "camera", "car rental"), texts(results))
    }

    @Test
    fun theGlobalSearchGestureOpensTheDesignVariantTheConfigNames() {
        val app = RuntimeEnvironment.getApplication()
        // The two createIntent calls below differ only in the config file written between them, so
        // the choice of activity is made on each call.
        val handler = ch.android.launcher.gestures.handlers.StartGlobalSearchGestureHandler(app, null)
        val older = ch.android.launcher.gestures.handlers.StartGlobalSearchGestureHandler.createIntent(handler)
        // setUp's config names no design variant, so this first intent goes to NewSearchActivity.
        assertEquals(NewSearchActivity::class.java.name, older.component!!.className)
        // variants 1 and 2: the search screen, as from the custom tab
        File(app.filesDir, "remote_config.json").writeText("""{"platform_search_screen_design_variant": 2}""")
        val variant = ch.android.launcher.gestures.handlers.StartGlobalSearchGestureHandler.createIntent(handler)
        assertEquals(SearchActivity::class.java.name, variant.component!!.className)
        assertEquals("Chrome Custom Tab", variant.getStringExtra("source"))
    }
}
