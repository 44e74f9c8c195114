/*
 * Starts WebViewActivity directly with its three extras and checks the page it hosts through the
 * fragment's binding. The checks cover the loaded address, the host shown as the subtitle, the
 * lock icon left GONE for this http address, the hand-off to SearchActivity and the back press
 * that finishes the screen.
 */
package com.welrovan.android.webview

import android.content.Intent
import android.view.View
import ch.android.launcher.search.SearchActivity
import com.android.launcher3.R
import jaltetix.WebViewBinding
import jaltetix.WebViewFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The in-app web page (no line of the first commit starts it: opened by its intent) loads its address; its search icon searches it; back closes it. */
@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {
    @Test
    fun pageLoadsItsAddressAndSearchesIt() {
        val app = RuntimeEnvironment.getApplication()
        val url = "http://127.0.0.1:18731/search?q=cats"
        val intent = Intent(app, WebViewActivity::class.java)
            .putExtra("web_view_url", url).putExtra("search_src", "search_homepage").putExtra("show_search_icon", true)
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        // Pending main-thread work is run first, so the fragment and its page are settled before
        // they are looked up and read.
        ShadowLooper.idleMainLooper()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.container) as WebViewFragment
        val page = fragment.binding as WebViewBinding

        assertEquals(url, shadowOf(page.webView).lastLoadedUrl)
        assertEquals("127.0.0.1", page.subtitleView.text.toString())
        assertEquals(View.GONE, page.ivLock.visibility)

        // The search icon passes the page on under other keys: the web_view_url value comes back
        // as search_term_url and search_src as source.
        page.ivSearch.performClick()
        val search = shadowOf(app).nextStartedActivity
        assertEquals(SearchActivity::class.java.name, search.component!!.className)
        assertEquals(url, search.getStringExtra("search_term_url"))
        assertEquals("search_homepage", search.getStringExtra("source"))

        // Back is sent through the OnBackPressedDispatcher, so any registered callback runs before
        // the activity is checked for finishing.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
