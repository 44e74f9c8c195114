package ch.android.launcher.qsb

import ch.android.launcher.LawnchairLauncher
import ch.android.launcher.search.SearchActivity
import com.android.launcher3.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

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
}
