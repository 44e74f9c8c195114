/*
 * Checks the whole survey path: events logged through AnalyticsLogger are counted until the
 * survey's min_occurrences is reached, and then the survey activity is started. The test drives
 * that activity from the captured intent, picks an answer whose logic jumps ahead, and submits the
 * final point. It then checks which point answers reached TalsanoStubServer. Background work is
 * waited for with await, which both drains the main looper and polls for a result.
 */
package com.talsano.surveys

import android.content.Intent
import android.widget.Button
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.android.launcher3.R
import com.talsano.surveys.stub.TalsanoStubServer
import com.welrovan.android.model.CustomAnalyticsEvent
import jaltetix.AnalyticsLogger
import jaltetix.AnswerAdapter
import jaltetix.TextInputQuestionFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.nio.file.Files

/** An app event seen often enough shows its survey; the answers follow the survey's logic and reach the survey API. */
@RunWith(RobolectricTestRunner::class)
class SurveyActivityTest {
    /**
     * The survey code reads its API URL from this application's default shared preferences.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Polls what every 50 ms for up to 20 s and returns its first non-null result; if nothing
     * turns up by then, the test fails with "timed out".
     */
    private fun <T> await(what: () -> T?): T {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            // The main looper is drained before each check, so callbacks posted by background work
            // have run before the condition is read.
            ShadowLooper.idleMainLooper()
            what()?.let { return it }
            Thread.sleep(50)
        }
        error("timed out")
    }

    @Test
    fun eventShowsSurveyWhoseAnswersFollowItsLogic() = TalsanoStubServer(0).use { server ->
        server.surveysFile = Files.createTempFile("surveys", ".json").also { Files.writeString(it, SURVEYS) }
        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        // commit writes synchronously, so the URL is stored before the first event is logged.
        prefs.edit().putString("talsano_api_url", server.baseUrl()).commit()

        AnalyticsLogger.logEvent(CustomAnalyticsEvent.Event.newEvent("weather_opened").addProperty("city", "Zurich"))
        // min_occurrences is 2, so one event must not start anything; the 500 ms pause gives
        // background handling time to run before the null check.
        Thread.sleep(500)
        assertNull(shadowOf(app).nextStartedActivity)
        AnalyticsLogger.logEvent(CustomAnalyticsEvent.Event.newEvent("weather_opened"))
        val intent: Intent = await { shadowOf(app).nextStartedActivity }
        // The stored history counts both events, and the city property from the first event is
        // kept among the suggestions.
        assertTrue(prefs.getString("talsano_event_history", "")!!.contains("\"occurrence_count\":2"))
        assertTrue(prefs.getString("talsano_event_suggestions", "")!!.contains("\"city\""))

        val activity = Robolectric.buildActivity(SurveyActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.question_adapter)
        // The RecyclerView is measured and laid out by hand so that it binds view holders; without
        // this, findViewHolderForAdapterPosition would return null.
        list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
        // The answer's position is looked up by its text instead of relying on a fixed index.
        val rarely = (list.adapter as AnswerAdapter).answers.indexOfFirst { it.possibleAnswer == "Rarely" }
        list.findViewHolderForAdapterPosition(rarely)!!.itemView.performClick()
        // "Rarely" goes to the text point (13), past the numerical one (12); an empty optional text ends the survey.
        await { activity.supportFragmentManager.findFragmentById(R.id.survey_point_container) as? TextInputQuestionFragment }
        activity.findViewById<Button>(R.id.survey_submit).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(activity.isFinishing)

        // Exactly one answer body is expected for point 11, and it carries answer id 2 ("Rarely")
        // and survey id 7.
        val first = await { server.received["/v1/survey-points/11/answers"]?.singleOrNull() }
        assertTrue(first, first.contains("\"question_answer_id\":2") && first.contains("\"survey_id\":7"))
        await { server.received["/v1/survey-points/13/answers"] }
        // The logic jumped from 11 to 13, so point 12 was never shown and nothing was posted for
        // it.
        assertEquals(null, server.received["/v1/survey-points/12/answers"])
    }

    private companion object {
        /**
         * Point 11's rule reads: when the chosen answer id equals 2, go to point 13, skipping the
         * numerical point 12.
         */
        const val SURVEYS = """[{"id":7,"name":"Weather feedback","event":"weather_opened","min_occurrences":2,"theme":"MICRO",
          "colors":{"background":"#FFFFFF","question":"#212121","answer":"#1565C0"},
          "points":[
            {"id":11,"type":"single","answers":[{"id":1,"answer":"Often"},{"id":2,"answer":"Rarely"}],
             "logic":[{"order":1,"condition":"EQUALS","values":[2],"go_to":13}]},
            {"id":12,"type":"numerical","answers":[{"id":5,"answer":"1"},{"id":6,"answer":"2"}]},
            {"id":13,"type":"text","mandatory":false}]}]"""
    }
}
