/*
 * Checks that an analytics event waits in a local store while the pixel endpoint refuses it and
 * leaves the store once a flush succeeds, and that Adjust sessions follow the activity lifecycle.
 * The remote config file points analytics_base_url at a stub server whose accepting flag the test
 * flips. waitFor idles the main looper and polls up to 750 times at 20 ms, about 15 seconds. io
 * runs each store read on a fresh single-thread executor.
 */
package jaltetix

import android.content.Intent
import android.net.Uri
import ch.android.launcher.LawnchairLauncher
import ch.android.launcher.settings.ui.CustomAboutActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import pixelserver.PixelStubServer

@RunWith(RobolectricTestRunner::class)
class AnalyticsStoreTest {
    private fun waitFor(done: () -> Boolean) {
        for (i in 1..750) { ShadowLooper.idleMainLooper(); if (done()) break; Thread.sleep(20) }
    }

    /** Room refuses the main thread: the store is read on another. */
    private fun <T> io(read: () -> T): T = java.util.concurrent.Executors.newSingleThreadExecutor().submit(read).get()

    @Test
    fun anEventLoggedOnAScreenWaitsInTheStoreUntilTheFlushSendsIt() = PixelStubServer().use { server ->
        RemoteConfig.file().writeText("""{"privacy_policy_url": "https://example.test/privacy",
            "analytics_base_url": "${server.baseUrl()}pixel"}""")
        server.accepting = false
        val about = Robolectric.buildActivity(CustomAboutActivity::class.java, Intent()).setup().get()
        about.getBinding().tvPrivacyPolicy.performClick()
        val store = CacheRegistry.instance.caches.filterIsInstance<AnalyticsReporter>().single().taskHolder
        val aboutRows = { io { store.getEvents(100) }.filter { it.pixel.contains("privacy_policy_click") } }
        // Besides the queued row, the test waits until AnalyticsManager.lock has one permit free
        // again, so whatever held it has released it before the row is read.
        waitFor { aboutRows().size == 1 && AnalyticsManager.lock.availablePermits() == 1 }
        val queued = Uri.parse(aboutRows().single().pixel)
        assertEquals("privacy_policy_click", queued.getQueryParameter("strvalue2"))
        assertEquals("ABOUT", queued.getQueryParameter("eventsrc"))

        server.accepting = true
        // A launcher is built only for its viewModel; with the server now accepting,
        // flushAllEvents(false) is expected to send the row, which empties aboutRows.
        Robolectric.buildActivity(LawnchairLauncher::class.java).setup().get().viewModel.flushAllEvents(false)
        waitFor { aboutRows().isEmpty() }
        assertEquals(0, aboutRows().size)
        // Each received entry is parsed as a query string by prefixing "?", so Uri.parse can read
        // eventID from it.
        val sent = Uri.parse("?" + server.received.first { it.contains("privacy_policy_click") })
        assertTrue(sent.getQueryParameter("eventID")!!.toLong() > 0)
    }

    @Test
    fun adjustSessionsFollowTheScreens() {
        val screen = Robolectric.buildActivity(CustomAboutActivity::class.java, Intent()).setup()
        // setup runs the screen through onResume, which must set Adjust.isResumed, and pause must
        // clear it again.
        assertTrue(com.adjust.sdk.Adjust.isResumed)
        screen.pause()
        assertEquals(false, com.adjust.sdk.Adjust.isResumed)
    }
}
