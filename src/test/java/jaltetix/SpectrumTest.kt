/*
 * Tests the type-tag fetch. Remote config points it at a local TypeTagStubServer, and the fetch
 * derives a partner type tag from the stored campaign and the TTExp1 value. It stores that tag in
 * preferences together with the search base URL and the partner id. The first test reaches the
 * fetch through app start-up after marking the config stale and reporting a validated network. The
 * second calls fetchSpectrum directly and checks that a failed fetch does not stop a later one
 * from succeeding.
 */
package jaltetix

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import ch.android.launcher.LawnchairLauncher
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import typetagserver.TypeTagStubServer

@RunWith(RobolectricTestRunner::class)
class SpectrumTest {
    @Test
    fun aChangedMonetizationFlagFetchesAndSavesTheTypeTags() = TypeTagStubServer().use { server ->
        val app = RuntimeEnvironment.getApplication()
        // Besides the endpoint's base domain and path, the file carries the analytics ids that
        // make up the tag and the search URL.
        RemoteConfig.file().writeText("""{"YHS_enableMonetization": true, "type_tag_base_domain": "${server.baseUrl()}",
            "type_tag_end_path": "typetag", "analytics_appid": "launcher", "analytics_extension": "ext",
            "analytics_affiliate_id": "aff", "TTExp1": "b"}""")
        val prefs = AppComponents.getInstance(app).preferences
        // Marks the stored config as stale before start-up; this is the condition the test relies
        // on to trigger the fetch.
        prefs.putBoolean("config_stale", true)
        prefs.putString("campaign", "summer")
        // The device is online: a validated default network that the system reports as available.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) })
        NetworkAvailabilityCallback(0).onAvailable(connectivity.activeNetwork!!)
        Robolectric.buildActivity(LawnchairLauncher::class.java).setup()
        // Polls up to 750 times, 20 ms apart, running pending main-looper work each round, until
        // the tag appears, because the fetch completes off the main thread.
        for (i in 1..750) { ShadowLooper.idleMainLooper(); if (prefs.getString("partner_type_tag", null) != null) break; Thread.sleep(20) }
        // md5("campaign=summer,TTExp1=b") = 4b74551f...
        assertEquals("launcher-4b74551f", prefs.getString("partner_type_tag", null))
        // The URL is the server base followed by "search", with hsimp taken from
        // analytics_extension and hspart from analytics_affiliate_id.
        assertEquals("${server.baseUrl()}search?hsimp=ext&hspart=aff&p=", prefs.getString("yahoo_search_base_url_pref", null))
        assertEquals("aff", prefs.getString("hspart_pref", null))
    }

    @Test
    fun aFetchThatFailedDoesNotRefuseTheNextOne() {
        val app = RuntimeEnvironment.getApplication()
        val prefs = AppComponents.getInstance(app).preferences
        prefs.putString("campaign", "summer")
        fun endpoint(base: String) = RemoteConfig.file().writeText("""{"type_tag_base_domain": "$base", "type_tag_end_path": "typetag",
            "analytics_appid": "launcher", "analytics_extension": "ext", "analytics_affiliate_id": "aff", "TTExp1": "b"}""")
        // The endpoint is down (its server closed): the fetch fails with a network error.
        endpoint(TypeTagStubServer().use { it.baseUrl() })
        // runCatching swallows the failed fetch so the test can go on to the second one.
        runBlocking { runCatching { TaskLauncher.listener.fetchSpectrum(FlowCollector2("test")) } }
        TypeTagStubServer().use { server ->
            endpoint(server.baseUrl())
            // Moves the file's modification time 2 s ahead, so the rewritten file has a newer
            // timestamp than the first write even if both fall in the same clock tick.
            RemoteConfig.file().setLastModified(System.currentTimeMillis() + 2000)
            runBlocking { TaskLauncher.listener.fetchSpectrum(FlowCollector2("test")) }
            // Same tag as in the first test, because the campaign and TTExp1 are unchanged.
            assertEquals("launcher-4b74551f", prefs.getString("partner_type_tag", null))
        }
    }
}
