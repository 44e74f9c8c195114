/*
 * Hosts MicroQuestionFragment2 with three answers and single-choice settings and checks that
 * tapping "Blue" sends it to the survey API stub. As in the CSAT test, a listener records
 * validation states and posts getAnswers() through TalsanoApi. The stub's url is read from the
 * talsano_api_url preference. The adapter's order can differ from the given list, so the test
 * finds Blue by id rather than by list position.
 */
package jaltetix

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.android.launcher3.R
import com.talsano.surveys.entities.models.QuestionValidationState
import com.talsano.surveys.entities.survey.AnsweredSurveyPoint
import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint
import com.talsano.surveys.entities.survey.questions.question.single.SurveyPointSingleSettings
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.infrastructure.network.SurveyAnswer
import com.talsano.surveys.infrastructure.network.TalsanoApi
import com.talsano.surveys.stub.TalsanoStubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MicroQuestionFragment2Test {
    @Test
    fun chosenSingleAnswerIsSentToTheSurveyApi() = TalsanoStubServer(0).use { server ->
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("talsano_api_url", server.baseUrl()).commit()
        val answers = listOf(QuestionPointAnswer(1, "Red"), QuestionPointAnswer(2, "Blue"), QuestionPointAnswer(3, "None"))
        // Point id 9 reappears in the request path /v1/survey-points/9/answers checked at the end.
        val point = SurveyQuestionSurveyPoint(9, true, answers, SurveyPointSingleSettings(true, true))
        val states = mutableListOf<QuestionValidationState>()
        val fragment = MicroQuestionFragment2().apply {
            arguments = Bundle().apply {
                putParcelable("SURVEY_POINT", point)
                putSerializable("COLOR_SCHEME", MicroColorScheme(0xFFFFFFFF.toInt(), 0xFF000000.toInt(), 0xFF202020.toInt()))
            }
            validationListener = object : SurveyActionListener {
                override fun onValidationStateChanged(state: QuestionValidationState) { states += state }
                override fun onAnswer(answer: SurveyAnswer, submit: Boolean) =
                    TalsanoApi(activity).sendAnswer(AnsweredSurveyPoint(3, point.id, "r-1", null, getAnswers()))
            }
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = activity.findViewById<RecyclerView>(R.id.question_adapter)
        // Measuring and laying out by hand creates the view holders that
        // findViewHolderForAdapterPosition returns below.
        list.measure(1080, 1920); list.layout(0, 0, 1080, 1920)
        // Randomised except the last: "None" stays at the end.
        assertEquals("None", (list.adapter as AnswerAdapter).answers.last().possibleAnswer)
        // Blue's position comes from the adapter's own answers list, since its order need not
        // match the list given above.
        val blue = (list.adapter as AnswerAdapter).answers.indexOfFirst { it.id == 2L }
        list.findViewHolderForAdapterPosition(blue)!!.itemView.performClick()
        ShadowLooper.idleMainLooper()

        // One unsuccessful state and then one successful state are expected, nothing more.
        assertEquals(listOf(false, true), states.map { it.isSuccess })
        // single() fails if the stub received zero answers or more than one on this path.
        val sent = server.received["/v1/survey-points/9/answers"]!!.single()
        assertTrue(sent, sent.contains("\"question_answer_id\":2") && sent.contains("\"answer\":\"Blue\""))
    }
}
