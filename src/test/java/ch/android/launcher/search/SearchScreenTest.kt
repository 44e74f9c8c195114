/*
 * Exercises SearchActivity end to end under Robolectric with native graphics. It covers typed
 * suggestions, keyboard search, the search history and its delete popup, the home content blocks
 * (hot words, paged news, verse of the day), the address row opened back from a custom tab, and
 * the recent apps row. setUp writes a remote config and starts SearchApiServer, whose answers and
 * recorded requests (pixels, hotwordTypeTags) the tests check. Several tests overwrite that config
 * file wholesale before building the activity. waitFor and rows carry the shared pattern: poll the
 * main looper until a condition holds, then force a layout so that RecyclerView children exist for
 * texts to read.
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
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SearchScreenTest {
    private lateinit var server: SearchApiServer

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        // Four typing suggestions, hence the four entries after the header in the first test.
        File(app.filesDir, "remote_config.json").writeText(
            """{"platform_search_screen_typing_web_suggestion_count": 4, "enable_top_recent_suggestion_search_open": true}"""
        )
        server = SearchApiServer.start()
        // The history database is the process's: an earlier test's searches are gone first.
        RecentSearchDataSource.deleteAllSearches()
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Polls for up to 10 seconds, idling the main looper and sleeping 20 ms between checks. On
     * timeout it returns quietly, leaving the following assertion to fail.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // One more idle after the condition holds, so that callbacks posted by the work that made
        // it true run before the caller inspects views.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Blocks the test thread on the history query at each call, so every call sees the searches
     * stored at that moment.
     */
    private fun history() = kotlinx.coroutines.runBlocking { RecentSearchDataSource.dataSource.value.search("", 5) }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Measures the list at exactly 720 px wide (360dp at xhdpi) and at most height px tall, then
     * lays it out so RecyclerView binds the rows that fit. A smaller height, such as 200 in the
     * news test, leaves most rows off screen.
     */
    private fun rows(list: RecyclerView, height: Int = 1280): List<String> {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 720, list.measuredHeight)
        return texts(list)
    }

    @Test
    fun typedQueryShowsSuggestionsSearchesAndIsKeptInHistoryUntilDeleted() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(SearchActivity::class.java,
            SearchActivity.newIntent(app, searchSource = "search_homepage")).setup().get()
        val box = activity.findViewById<EditText>(R.id.etSearch)
        val results = activity.findViewById<RecyclerView>(R.id.rvSearchResults)

        box.setText("ca")
        // More than one item means the header and at least one suggestion have arrived.
        waitFor { (results.adapter?.itemCount ?: 0) > 1 }
        assertEquals(listOf("Search Suggestions", "calendar", "camera", "car rental", "cat videos"), rows(results))

        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // The keyboard search starts the result page; peeking leaves the intent queued for the
        // next line to take.
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals("http://127.0.0.1:18731/search?q=ca", shadowOf(app).nextStartedActivity.dataString)
        waitFor { history().isNotEmpty() }
        assertEquals(listOf("ca"), history().map { it.searchText })

        // An empty box shows the recent searches; a long press offers to delete one.
        box.setText("")
        val recents = activity.findViewById<RecyclerView>(R.id.rvRecentSearches)
        waitFor { (recents.adapter?.itemCount ?: 0) > 1 }
        assertEquals(listOf("Recent Searches", "ca"), rows(recents))
        // Child 0 is the "Recent Searches" header, so child 1 is the "ca" row.
        recents.getChildAt(1).performLongClick()
        shadowOf(Looper.getMainLooper()).idle()
        // latestPopupWindow is the last popup shown in the app, here the one the long press
        // opened.
        val popup = shadowOf(app).latestPopupWindow
        assertTrue(popup.isShowing)
        assertEquals("Delete", (popup.contentView.findViewById<android.view.ViewGroup>(R.id.popupMainView).getChildAt(0) as android.widget.TextView).text.toString())
        // The click goes to the popup's content view; the test then waits for the deletion to
        // reach the history database.
        popup.contentView.performClick()
        waitFor { history().isEmpty() }
        assertEquals(emptyList<String>(), history().map { it.searchText })
    }

    @Test
    fun homeBlocksShowHotWordsAndPageThroughTheNews() {
        val app = RuntimeEnvironment.getApplication()
        // Rewrites the whole config file, so setUp's keys are gone here; the hot words settings
        // come from LauncherViewModelTest.HOTWORDS_CONFIG.
        File(app.filesDir, "remote_config.json").writeText(org.json.JSONObject(
            """{"platform_search_BTF_content_block_toggle": true, "is_hotwords_enabled": true,
               "platform_search_screen_open_enable_hotwords": true}"""
        ).put("hotwords_config", com.android.launcher3.LauncherViewModelTest.HOTWORDS_CONFIG).toString())
        val activity = Robolectric.buildActivity(SearchActivity::class.java,
            SearchActivity.newIntent(app, searchSource = "search_homepage")).setup().get()
        val blocks = activity.findViewById<RecyclerView>(R.id.rvHomeBlocks)
        assertEquals(View.VISIBLE, blocks.visibility)

        // Hot words (the screen's own request, HotwordApiCaller) fill the first block, the first news page (3 of
        // the 7 articles) follows the five blocks; scrolling to the end loads the next pages.
        waitFor { rows(blocks).contains(SearchApiServer.NEWS[0]) }
        // This first pass is read at full height, so the hot words block and the first news rows
        // are laid out together.
        val top = rows(blocks)
        assertTrue(top.containsAll(SearchApiServer.WORDS.take(5)))
        // the shown hot words send their impression pixels
        waitFor { server.pixels.size >= 5 }
        // Pixels are compared as a list, so the server must have recorded them in the same order
        // as the first five words.
        assertEquals(SearchApiServer.WORDS.take(5), server.pixels.toList())
        assertTrue(top.containsAll(listOf(SearchApiServer.NEWS[0], "1 hour ago")))
        // Each pass lays out a 200 px window and scrolls far past its end, which brings the list
        // to its last row and asks for the next news page. With 7 articles the loop ends at 5 + 7
        // = 12 items.
        waitFor {
            rows(blocks, height = 200)
            blocks.scrollBy(0, 10_000)
            blocks.adapter!!.itemCount == 5 + SearchApiServer.NEWS.size
        }
        assertEquals(5 + SearchApiServer.NEWS.size, blocks.adapter!!.itemCount)
        rows(blocks, height = 200)
        blocks.scrollBy(0, 10_000) // the last page may have come after the last scroll
        // After the final scroll the window shows the end of the list, where the last article must
        // be.
        assertTrue(rows(blocks, height = 200).contains(SearchApiServer.NEWS.last()))
    }

    @Test
    fun withHotwordCachingAFailedRequestShowsTheKeptHotWords() {
        val app = RuntimeEnvironment.getApplication()
        File(app.filesDir, "remote_config.json").writeText(org.json.JSONObject(
            """{"platform_search_BTF_content_block_toggle": true, "is_hotwords_enabled": true,
               "platform_search_screen_open_enable_hotwords": true, "enable_hotword_caching": true}"""
        ).put("hotwords_config", com.android.launcher3.LauncherViewModelTest.HOTWORDS_CONFIG).toString())
        val first = Robolectric.buildActivity(SearchActivity::class.java,
            SearchActivity.newIntent(app, searchSource = "search_homepage")).setup()
        // the words shown and the screen's second request (which keeps them) both answered
        waitFor { rows(first.get().findViewById(R.id.rvHomeBlocks)).contains(SearchApiServer.WORDS[0]) && server.hotwordTypeTags.size >= 2 }
        // The first activity runs its lifecycle down to destroy before the server stops, so only
        // the second opening meets the failing request.
        first.pause().stop().destroy()
        // the search API is gone: the second opening's request fails and loadHotwordCache answers from the cache
        server.stop()
        val second = Robolectric.buildActivity(SearchActivity::class.java,
            SearchActivity.newIntent(app, searchSource = "search_homepage")).setup().get()
        val blocks = second.findViewById<RecyclerView>(R.id.rvHomeBlocks)
        // With the server stopped, these five words can only come from what the first opening
        // kept.
        waitFor { rows(blocks).containsAll(SearchApiServer.WORDS.take(5)) }
        assertTrue(rows(blocks).containsAll(SearchApiServer.WORDS.take(5)))
    }

    @Test
    fun verseOfTheDayBlockIsSharedAndOpensTheReader() {
        val app = RuntimeEnvironment.getApplication()
        File(app.filesDir, "remote_config.json").writeText("""{"platform_search_BTF_content_block_toggle": true}""")
        val activity = Robolectric.buildActivity(SearchActivity::class.java,
            SearchActivity.newIntent(app, searchSource = "search_homepage")).setup().get()
        val blocks = activity.findViewById<RecyclerView>(R.id.rvHomeBlocks)
        // The expected verse is picked by the UTC day of the year modulo the number of verses; on
        // day 45 with 10 verses it would be entry 5. Entries 1, 2 and 3 are the ids the deeplink
        // is checked for below.
        val verse = SearchApiServer.VERSES[java.time.LocalDate.now(java.time.ZoneOffset.UTC).dayOfYear % SearchApiServer.VERSES.size]
        // the card: reference and text of the day's verse (the version asked for is the kept one, none here)
        waitFor { rows(blocks).contains("${verse[0]} ${verse[2]}:${verse[3]}") }
        // Entry 4 is the verse text, followed by the version in parentheses.
        assertTrue(rows(blocks).contains("${verse[4]} (null)"))

        val shareIcon = blocks.findViewById<View>(R.id.share)
        // The card is the share icon's parent; it is clicked after the share flow to open the
        // reader.
        val card = shareIcon.parent as View
        shareIcon.performClick()
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        val chooser = shadowOf(app).nextStartedActivity
        // The started activity is a chooser, and the actual share intent sits in its EXTRA_INTENT.
        val share = chooser.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!
        assertEquals("image/png", share.type)
        assertTrue(share.getStringExtra(android.content.Intent.EXTRA_TEXT)!!.startsWith("Read the verse of the day"))
        assertEquals("content://com.weatherradarhome.weather.forecast.live.radar.aqi.android.provider/search_share/share.png",
            share.getParcelableExtra<android.net.Uri>(android.content.Intent.EXTRA_STREAM).toString())

        card.performClick()
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        val deeplink = shadowOf(app).nextStartedActivity.getStringExtra("deeplink_extra")!!
        // The deeplink doubles as the assertion message, so a failure shows the whole string.
        assertTrue(deeplink, deeplink.contains("bookId=${verse[1]}&chapterId=${verse[2]}&verseId=${verse[3]}"))
    }

    @Test
    fun addressRowSharesCopiesEditsAndOpensTheAddress() {
        val app = RuntimeEnvironment.getApplication()
        // a browser that hosts custom tabs: the search opens its result page in one
        val chrome = android.content.pm.ResolveInfo().apply { serviceInfo = android.content.pm.ServiceInfo().apply { packageName = "com.android.chrome"; name = "Tabs" } }
        // The registration matches this exact intent, the custom tabs service action limited to
        // that package, so the search resolves to a browser that can host the tab.
        shadowOf(app.packageManager).addResolveInfoForIntent(android.content.Intent("android.support.customtabs.action.CustomTabsService").setPackage("com.android.chrome"), chrome)
        val first = Robolectric.buildActivity(SearchActivity::class.java, SearchActivity.newIntent(app, searchSource = "search_homepage")).setup().get()
        first.findViewById<EditText>(R.id.etSearch).setText("maps")
        first.findViewById<EditText>(R.id.etSearch).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        val tab = shadowOf(app).nextStartedActivity
        val url = tab.dataString!!
        // the tab's search button, as the browser fires it
        tab.getBundleExtra(androidx.browser.customtabs.CustomTabsIntent.EXTRA_ACTION_BUTTON_BUNDLE)!!
            .getParcelable<android.app.PendingIntent>(androidx.browser.customtabs.CustomTabsIntent.KEY_PENDING_INTENT)!!.send()
        // Sending the pending intent starts the search screen again, and that started intent
        // builds the second activity, as the browser would.
        val activity = Robolectric.buildActivity(SearchActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val results = activity.findViewById<RecyclerView>(R.id.rvSearchResults)
        waitFor { (results.adapter?.itemCount ?: 0) > 0 }
        // The first two rows are the query and the address of the result page it opened.
        assertEquals(listOf("maps", url), rows(results).take(2))

        results.findViewById<View>(R.id.btnShare).performClick()
        // Share starts its chooser at once, so no wait comes before this read.
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(url, chooser.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!
            .getStringExtra(android.content.Intent.EXTRA_TEXT))
        results.findViewById<View>(R.id.btnCopy).performClick()
        val clipboard = app.getSystemService(android.content.ClipboardManager::class.java)
        assertEquals(url, clipboard.primaryClip!!.getItemAt(0).text.toString())
        // Tapping the address text opens the same page again.
        results.findViewById<View>(R.id.textPanel).performClick()
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(url, shadowOf(app).nextStartedActivity.dataString)
        results.findViewById<View>(R.id.btnEdit).performClick()
        // Edit puts the address into the search box in place of the query.
        assertEquals(url, activity.findViewById<EditText>(R.id.etSearch).text.toString())
    }

    @Test
    fun openScreenListsTheRecentlyStartedApp() {
        val app = RuntimeEnvironment.getApplication()
        File(app.filesDir, "remote_config.json").writeText("{\"platform_search_screen_open_enable_recent_apps\": true}")
        // TestApps installs the app, and idleLoader lets the launcher's loader finish, so appsView
        // holds the app as its first child before the click.
        ch.android.launcher.TestApps.install("Notes", "com.example.notes")
        val launcher = Robolectric.buildActivity(ch.android.launcher.LawnchairLauncher::class.java).setup().get()
        ch.android.launcher.TestApps.idleLoader()
        // Starting the app from the launcher is what makes it the recently started one.
        launcher.appsView.getChildAt(0).performClick()
        // The recent apps row: each app made into an AppIconModel by convertToAppIconModel.
        val activity = Robolectric.buildActivity(SearchActivity::class.java,
            SearchActivity.newIntent(app, searchSource = "search_homepage")).setup().get()
        val apps = activity.findViewById<RecyclerView>(R.id.rvSearchApp)
        waitFor { (apps.adapter?.itemCount ?: 0) > 0 }
        // The single row holds the label of the app started above.
        assertEquals(listOf("Notes"), rows(apps))
    }
}
