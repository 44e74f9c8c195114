/*
 * Logs one custom event through its builder and reads back the file exposed by the
 * FirebaseAnalytics instance, where each event is a JSON line. The newest matching line is taken,
 * and property values are expected as strings, so the Int 2 must appear as "2".
 */
package jaltetix

import com.google.firebase.analytics.FirebaseAnalytics
import com.welrovan.android.model.CustomAnalyticsEvent
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AnalyticsLoggerTest {
    @Test
    fun loggedEventReachesFirebaseAnalyticsWithItsProperties() {
        CustomAnalyticsEvent.Event.newEvent("popular_search_click").addProperty("query", "weather").addProperty("click_pos", 2).log()
        val line = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).file.readLines()
            .lastOrNull { it.contains("\"event\":\"popular_search_click\"") }.orEmpty() // the app's start logs events of its own
        assertTrue(line, line.contains("\"query\":\"weather\"") && line.contains("\"click_pos\":\"2\""))
    }
}
