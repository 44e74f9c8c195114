/*
 * Hosts TextInputQuestionFragment in a bare FragmentActivity and types into its text field. It
 * then checks the validation states the fragment reports to its listener and the answer that
 * getAnswers returns.
 */
package jaltetix

import android.os.Bundle
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.android.launcher3.R
import com.talsano.surveys.entities.models.QuestionValidationState
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint
import com.talsano.surveys.infrastructure.network.SurveyAnswer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TextInputQuestionFragmentTest {
    @Test
    fun typedTextIsTheAnswer() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val states = mutableListOf<Boolean>()
        val fragment = TextInputQuestionFragment().apply {
            arguments = Bundle().apply { putParcelable("SURVEY_POINT", SurveyQuestionSurveyPoint(4, true, emptyList(), null)) }
            validationListener = object : SurveyActionListener {
                override fun onValidationStateChanged(state: QuestionValidationState) { states += state.isSuccess }
                override fun onAnswer(answer: SurveyAnswer, submit: Boolean) {}
            }
        }
        // commitNow attaches the fragment synchronously, so its text field exists before
        // findViewById runs.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        activity.findViewById<EditText>(R.id.fragment_micro_question_text_input).setText("Too slow")
        // distinct() collapses repeated reports: an invalid state must come before any text is
        // typed, and a valid one after.
        assertEquals(listOf(false, true), states.distinct())
        // The typed text becomes the content of the single answer.
        assertEquals(listOf("Too slow"), fragment.getAnswers().map { it.content })
    }
}
