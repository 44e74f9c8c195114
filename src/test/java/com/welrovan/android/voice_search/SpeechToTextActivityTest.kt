/*
 * Drives voice search from the launcher to the finished screen. A click on the launcher's mic icon
 * must start SpeechToTextActivity. That activity must ask for speech recognition, and a faked
 * recognizer result must lead to a web search, a saved recent search and a finishing activity. The
 * intent captured from the launcher is passed unchanged into the second activity. The local search
 * server runs only around the search part and is stopped in finally, even when an assertion fails.
 */
package com.welrovan.android.voice_search

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.speech.RecognizerIntent
import ch.android.launcher.LawnchairLauncher
import com.android.launcher3.R
import jaltetix.RecentSearchDataSource
import localserver.SearchApiServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SpeechToTextActivityTest {
    @Test
    fun homeBarMicSearchesTheSpokenWords() {
        val launcher = Robolectric.buildActivity(LawnchairLauncher::class.java).setup().get()
        launcher.findViewById<android.view.View>(R.id.mic_icon).performClick()
        val voice = shadowOf(launcher).nextStartedActivity
        assertEquals(SpeechToTextActivity::class.java.name, voice.component!!.className)

        val server = SearchApiServer.start()
        try {
            val activity = Robolectric.buildActivity(SpeechToTextActivity::class.java, voice).setup().get()
            val recognize = shadowOf(activity).nextStartedActivityForResult
            assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, recognize.intent.action)
            // The recognizer returns two candidates in this order, and only the first, "weather
            // radar", is expected in the search url and in the history.
            shadowOf(activity).receiveResult(recognize.intent, Activity.RESULT_OK,
                Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("weather radar", "weather ready")))
            shadowOf(Looper.getMainLooper()).idle()
            // the best match is searched with the provider and kept; the screen ends
            assertEquals("http://127.0.0.1:18731/search?q=weather+radar", shadowOf(activity).nextStartedActivity.dataString)
            // The history is read with runBlocking and polled, because the save can finish after
            // the looper is idle; the loop allows up to five seconds, sleeping 20 ms between
            // reads.
            val history = { kotlinx.coroutines.runBlocking { RecentSearchDataSource.dataSource.value.search("", 5) } }
            val deadline = System.currentTimeMillis() + 5_000
            while (history().firstOrNull()?.searchText != "weather radar" && System.currentTimeMillis() < deadline) Thread.sleep(20)
            assertEquals("weather radar", history().first().searchText)
            assertTrue(activity.isFinishing)
        } finally {
            server.stop()
        }
    }
}
