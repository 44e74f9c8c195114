/*
 * Checks the daily type-tag worker against a local stub server. Remote config points the worker at
 * the server and supplies the app id, extension, affiliate and experiment values, a campaign is
 * stored, and the test driver releases the periodic work. The test then polls until the hot-words
 * tag is stored and checks the partner tag, the hot-words tag and the search base URL built from
 * those config values.
 */
package ch.android.launcher.workers

import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import jaltetix.AppComponents
import jaltetix.RemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import typetagserver.TypeTagStubServer

@RunWith(RobolectricTestRunner::class)
class YahooTypeTagWorkerTest {
    @Test
    fun dailyTypeTagFetchStoresTheTagsTheEndpointAnswers() = TypeTagStubServer().use { server ->
        val app = RuntimeEnvironment.getApplication()
        RemoteConfig.file().writeText("""{"type_tag_base_domain": "${server.baseUrl()}", "type_tag_end_path": "typetag",
            "analytics_appid": "launcher", "analytics_extension": "ext", "analytics_affiliate_id": "aff", "TTExp1": "b"}""")
        val store = AppComponents.get(app).dataStore
        store.putString("campaign", "summer")
        val id = WorkManager.getInstance(app).getWorkInfosForUniqueWork("YahooTypeTagWorker").get().single().id
        // Periodic work runs in the test WorkManager only once the driver marks both its
        // constraints and its period delay as met.
        WorkManagerTestInitHelper.getTestDriver(app)!!.run { setAllConstraintsMet(id); setPeriodDelayMet(id) }
        // Polls up to 250 times at 20 ms; the loop waits only on the hot-words tag, so the other
        // two stored values are read without a wait of their own.
        for (i in 1..250) { if (store.getString("hotwords_typetag", null) != null) break; Thread.sleep(20) }
        // md5("campaign=summer,TTExp1=b") = 4b74551f...
        assertEquals("launcher-4b74551f", store.getString("partner_type_tag", null))
        assertEquals("hw-launcher-4b74551f", store.getString("hotwords_typetag", null))
        // The base URL is the server's base plus the search path, with the extension and affiliate
        // config values as hsimp and hspart and an empty p parameter last.
        assertEquals("${server.baseUrl()}search?hsimp=ext&hspart=aff&p=", store.getString("yahoo_search_base_url_pref", null))
    }
}
