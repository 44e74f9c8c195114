/*
 * Tests the hotseat search bar: a tap on its inner view starts SearchActivity, and after removal
 * and re-adding the bar still measures to the given exact size. A typed search must open the URL
 * stored by the type-tag worker. The last test writes a RemoteConfig file pointing at a
 * TypeTagStubServer. It lets WorkManager's test driver run the periodic work the application
 * enqueued and polls the data store until a base URL appears. It then follows the launcher's
 * search intent into SearchActivity and inspects the activity the app starts.
 */
package ch.android.launcher.qsb

import android.net.Uri
import android.os.Looper
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import ch.android.launcher.LawnchairLauncher
import ch.android.launcher.search.SearchActivity
import com.android.launcher3.R
import jaltetix.AppComponents
import jaltetix.RemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import typetagserver.TypeTagStubServer

@RunWith(RobolectricTestRunner::class)
class HomeSearchBarTest {
    @Test
    fun tapOnTheHomeSearchBarOpensTheSearchScreen() {
        val launcher = Robolectric.buildActivity(LawnchairLauncher::class.java).setup().get()
        val bar = launcher.findViewById<LawnQsbLayout>(R.id.search_container_hotseat)
        bar.findViewById<android.view.View>(R.id.inner).performClick()
        val next = shadowOf(launcher).nextStartedActivity
        assertEquals(SearchActivity::class.java.name, next.component!!.className)
        assertEquals("search_homepage", next.getStringExtra("source"))
    }

    @Test
    fun theHomeSearchBarIsMeasuredAgainAfterItIsDetachedAndAttached() {
        val launcher = Robolectric.buildActivity(LawnchairLauncher::class.java).setup().get()
        val bar = launcher.findViewById<LawnQsbLayout>(R.id.search_container_hotseat)
        val parent = bar.parent as android.view.ViewGroup
        val index = parent.indexOfChild(bar)
        parent.removeView(bar)
        // Re-adding at the same index keeps the bar's place among its siblings while it goes
        // through detach and attach.
        parent.addView(bar, index)
        bar.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
            android.view.View.MeasureSpec.makeMeasureSpec(150, android.view.View.MeasureSpec.EXACTLY))
        // Exact specs of 1080x150 leave no room for another height, so 150 shows that measuring
        // still takes effect after the round trip.
        assertEquals(150, bar.measuredHeight)
    }

    @Test
    fun aSearchFromTheHomeBarOpensTheStoredSearchUrlWithTheTypeTags() = TypeTagStubServer().use { server ->
        val app = RuntimeEnvironment.getApplication()
        // type_tag_base_domain points at the server, and the search URL asserted below also starts
        // with the server's base URL.
        RemoteConfig.file().writeText("""{"type_tag_base_domain": "${server.baseUrl()}", "type_tag_end_path": "typetag",
            "analytics_appid": "launcher", "analytics_extension": "ext", "analytics_affiliate_id": "aff",
            "YHS_enableMonetization": true, "Search_OverFlow_Max_Allowed_Searches": 5, "Search_OverFlow_Time_Frame": 60}""")
        // the daily type-tag worker LawnchairApp enqueued stores the search URL and tags
        val store = AppComponents.get(app).dataStore
        // single requires exactly one job under this unique name, the one the application enqueued
        // when it started.
        val id = WorkManager.getInstance(app).getWorkInfosForUniqueWork("YahooTypeTagWorker").get().single().id
        // Periodic work waits on its constraints and its period; marking both met lets the test
        // driver run it.
        WorkManagerTestInitHelper.getTestDriver(app)!!.run { setAllConstraintsMet(id); setPeriodDelayMet(id) }
        // The worker runs off the test thread, so the store is polled every 20 ms for up to 250
        // tries, about 5 s.
        for (i in 1..250) { if (store.getString("yahoo_search_base_url_pref", null) != null) break; Thread.sleep(20) }

        val launcher = Robolectric.buildActivity(LawnchairLauncher::class.java).setup().get()
        launcher.findViewById<LawnQsbLayout>(R.id.search_container_hotseat).findViewById<android.view.View>(R.id.inner).performClick()
        // The intent the launcher started is reused to build SearchActivity, so its source extra
        // carries through.
        val screen = Robolectric.buildActivity(SearchActivity::class.java, shadowOf(launcher).nextStartedActivity).setup().get()
        val box = screen.findViewById<EditText>(R.id.etSearch)
        box.setText("cat videos")
        // Submits the typed text as the keyboard's search key would.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // Each round runs main-looper work, then peeks without taking the intent, so
        // nextStartedActivity below still finds it; there are at most 250 rounds of 20 ms.
        for (i in 1..250) { shadowOf(Looper.getMainLooper()).idle(); if (shadowOf(app).peekNextStartedActivity() != null) break; Thread.sleep(20) }
        val url = shadowOf(app).nextStartedActivity.data!!
        assertEquals("${server.baseUrl()}search", url.buildUpon().clearQuery().build().toString())
        // The query carries the typed text as p, and the config's analytics_extension and
        // analytics_affiliate_id as hsimp and hspart.
        assertEquals(listOf("cat videos", "ext", "aff"), listOf("p", "hsimp", "hspart").map { url.getQueryParameter(it) })
        // param2 is Base64 without padding; its decoded text must hold both the search source and
        // the text search mode.
        val param2 = String(android.util.Base64.decode(url.getQueryParameter("param2"), android.util.Base64.NO_PADDING))
        assertTrue(param2, param2.contains("\"search_src\":\"search_homepage\"") && param2.contains("\"search_m\":\"text\""))
    }
}
