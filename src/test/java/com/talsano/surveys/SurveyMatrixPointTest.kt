/*
 * Checks a MICRO matrix point from display to submission. A survey deserialized with
 * TalsanoSerializer is passed to SurveyActivity as an intent extra. A column is then chosen in
 * each row through its view. The submit button stays disabled until both rows are answered. The
 * posted body must pair each row's answer id and name with the chosen column's id and name.
 */
package com.talsano.surveys

import android.content.Intent
import android.view.ViewGroup
import android.widget.Button
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.android.launcher3.R
import com.talsano.surveys.infrastructure.serialization.TalsanoSerializer
import com.talsano.surveys.stub.TalsanoStubServer
import jaltetix.MatrixQuestionFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** A matrix point shows its rows; each row takes a column, and the rows' answers reach the survey API. */
@RunWith(RobolectricTestRunner::class)
class SurveyMatrixPointTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun matrixRowsAnsweredReachTheSurveyApi() = TalsanoStubServer(0).use { server ->
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("talsano_api_url", server.baseUrl()).commit()
        // The survey is built by the app's own deserializer, so it arrives in the same form an
        // event-triggered launch would carry.
        val survey = TalsanoSerializer().deserializeSurveys(SURVEYS).single()
        val intent = Intent(app, SurveyActivity::class.java).putExtra(SurveyActivity.EXTRA_SURVEY, survey)
        val activity = Robolectric.buildActivity(SurveyActivity::class.java, intent).setup().get()
        // The survey's only point is a matrix, so the activity opens on MatrixQuestionFragment.
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.survey_point_container) is MatrixQuestionFragment)
        val list = activity.findViewById<RecyclerView>(R.id.micro_question_matrix_recycler)
        val submit = activity.findViewById<Button>(R.id.survey_submit)
        assertFalse(submit.isEnabled)

        // The first row starts expanded; its column folds it and expands the second row.
        fun chooseColumn(position: Int, column: Int) {
            // Layout is redone before each pick because folding and expanding rows changes which
            // view holders are bound.
            list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
            // Row n sits at adapter position n + 1, because adapter position 0 is not a row.
            val row = list.findViewHolderForAdapterPosition(position + 1)!!.itemView
            // Columns are picked by child index: chooseColumn(0, 1) gives "Speed" the column "Bad"
            // (id 32), and chooseColumn(1, 0) gives "Accuracy" the column "Good".
            row.findViewById<ViewGroup>(R.id.item_micro_matrix_answer_columns).getChildAt(column).performClick()
            ShadowLooper.idleMainLooper()
        }
        chooseColumn(0, 1)
        // With one of the two rows answered, submit is still disabled.
        assertFalse(submit.isEnabled)
        chooseColumn(1, 0)
        assertTrue(submit.isEnabled)
        submit.performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(activity.isFinishing)

        // Sending runs in the background, so this loop polls the stub for up to 20 s.
        val deadline = System.currentTimeMillis() + 20_000
        while (server.received["/v1/survey-points/21/answers"] == null && System.currentTimeMillis() < deadline) Thread.sleep(50)
        val body = server.received["/v1/survey-points/21/answers"]!!.single()
        // The row's content holds the chosen column's id, so "Bad" (id 32) is sent as "32". The
        // comma after the id keeps a longer id that merely starts with 1 from matching.
        assertTrue(body, body.contains("\"question_answer_id\":1,") && body.contains("\"content\":\"32\"") &&
            body.contains("\"matrix_group_name\":\"Speed\"") && body.contains("\"matrix_column_name\":\"Bad\""))
        // The second row is checked the same way, with answer id 2 paired with its group
        // "Accuracy" and its column "Good".
        assertTrue(body, body.contains("\"question_answer_id\":2,") && body.contains("\"matrix_group_name\":\"Accuracy\"") &&
            body.contains("\"matrix_column_name\":\"Good\""))
    }

    private companion object {
        const val SURVEYS = """[{"id":8,"name":"Forecast quality","event":"forecast_opened","theme":"MICRO",
          "colors":{"background":"#FFFFFF","question":"#212121","answer":"#1565C0"},
          "points":[{"id":21,"type":"matrix","answers":[{"id":1,"answer":"Speed"},{"id":2,"answer":"Accuracy"}],
             "columns":[{"id":31,"name":"Good"},{"id":32,"name":"Bad"}]}]}]"""
    }
}
