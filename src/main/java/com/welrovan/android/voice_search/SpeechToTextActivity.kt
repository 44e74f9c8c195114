/*
 * Runs a one-shot voice search: onCreate reads the caller's extras, logs an open event and
 * launches the system speech recognizer with request code 100. When the recognizer returns, the
 * top transcription goes to performSearch if the app instance exists, is logged as an audio
 * search, and can be handed back to the caller. Every path through onActivityResult logs either
 * the search or an error and then finishes.
 */
package com.welrovan.android.voice_search

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.android.launcher3.R
import com.welrovan.android.model.CustomAnalyticsEvent

import java.util.Locale

import jaltetix.AnalyticsLogger
import ch.android.launcher.LawnchairApp
import jaltetix.SearchAnalytics
import jaltetix.performSearch

class SpeechToTextActivity : AppCompatActivity() {
    /**
     * Nullable because getStringExtra returns null for a missing extra; log calls then fall back
     * to "search_homepage" for the source.
     */
    private var searchSource: String? = ""
    private var searchProvider: String? = ""
    private var eventSrc: String? = ""
    private var returnResult = false

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_speech_to_text)
        handleIntent(intent)
        val speechIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)

        speechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
        speechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag())
        speechIntent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Speak")
        try {
            // onActivityResult only treats request code 100 as a recognizer reply; if no app
            // handles the intent, only a toast is shown and the activity stays open.
            startActivityForResult(speechIntent, 100)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, "Speech to text is not supported on your device", Toast.LENGTH_SHORT).show()
        }
    }

    private fun handleIntent(intent: Intent?) {
        // A null intent leaves the earlier field values in place, but the open event is still
        // logged.
        intent?.let {
            searchSource = it.getStringExtra("source")
            searchProvider = it.getStringExtra("search_provider")
            returnResult = it.getBooleanExtra("false", false)
            eventSrc = it.getStringExtra("eventsrc")
        }
        AnalyticsLogger.logEvent(
            CustomAnalyticsEvent.Event.newEvent("speech_to_text_open")
                .addProperty("search_src", searchSource ?: "search_homepage")
                .addProperty("eventsrc", eventSrc)
        )
    }

    private fun logError(errorType: String) {
        AnalyticsLogger.logEvent(
            CustomAnalyticsEvent.Event.newEvent("speech_to_text_error")
                .addProperty("strvalue", errorType)
                .addProperty("search_src", searchSource ?: "search_homepage")
                .addProperty("eventsrc", eventSrc)
        )
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100 && data != null) {
            val result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
            if (!result.isNullOrEmpty()) {
                // The recognizer orders its results by confidence, so index 0 is the best match.
                val searchQuery = result[0]
                val source = searchSource ?: "search_homepage"
                var searchUrl: String? = null
                // Without a LauncherHelper instance no search runs and searchUrl stays null, but
                // the query is still logged below. (LauncherHelper is made at app start; while it is
                // not built, the running app stands for it.)
                if (LawnchairApp.instance != null) {
                    val searchSummery = SearchAnalytics.getSearchSourceLabel(source)
                    searchUrl = performSearch(this, searchQuery, source, "audio", false,
                        searchSummery)
                }
                AnalyticsLogger.logSearch(searchQuery, -1, "audio", "custom",
                    searchSource ?: "search_homepage", AnalyticsLogger.getSearchContext(this), searchProvider ?: "", searchUrl, eventSrc
                )

                if (returnResult) {
                    // The activity's own launching intent is sent back with the query under
                    // "search_text" and result code 1000.
                    intent.putExtra("search_text", searchQuery)
                    setResult(1000, intent)
                    finish()
                }
            } else {
                logError("empty_data")
            }
            finish()
        } else {
            // Reached when the request code is not 100 or no data came back, as when the user
            // cancels; both cases are logged as back_press.
            logError("back_press")
            finish()
        }
    }

    /**
     * A new intent refreshes the caller fields and logs another open event, but does not start the
     * recognizer again.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }
}
