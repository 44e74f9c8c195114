/*
 * Adds MicroSmileyScaleFragment with five faces and checks that tapping the fourth face, "Happy",
 * reports that answer to the listener and enlarges its view. The listener here only collects
 * answers, so no survey server is involved.
 */
package jaltetix

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.android.launcher3.R
import com.talsano.surveys.entities.models.QuestionValidationState
import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint
import com.talsano.surveys.entities.survey.questions.question.smileyScale.SurveyPointSmileyScaleSettings
import com.talsano.surveys.infrastructure.network.SurveyAnswer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MicroSmileyScaleFragmentTest {
    @Test
    fun tappedSmileyIsTheAnswer() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val faces = listOf("Extremely unsatisfied", "Unsatisfied", "Neutral", "Happy", "Extremely happy")
        // Answer ids are the list index plus 10, so the faces get ids 10 to 14 and "Happy" at
        // index 3 gets 13.
        val point = SurveyQuestionSurveyPoint(9, true, faces.mapIndexed { i, f -> QuestionPointAnswer(i + 10L, f) }, SurveyPointSmileyScaleSettings("Bad", "Great", null))
        val answers = mutableListOf<SurveyAnswer>()
        val fragment = MicroSmileyScaleFragment().apply {
            arguments = Bundle().apply { putParcelable("SURVEY_POINT", point) }
            validationListener = object : SurveyActionListener {
                override fun onValidationStateChanged(state: QuestionValidationState) {}
                override fun onAnswer(answer: SurveyAnswer, submit: Boolean) { answers += answer }
            }
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        activity.findViewById<android.view.View>(R.id.fragment_micro_smiley_scale_happy).performClick()
        // Each collected answer is reduced to its id and text, and exactly one pair, 13 and
        // "Happy", is expected.
        assertEquals(listOf(13L to "Happy"), answers.map { it.questionAnswerId to it.answer })
        // scaleX is read right after the click with no looper idle, and the tapped face must
        // already be at 1.2.
        assertEquals(1.2f, activity.findViewById<android.view.View>(R.id.fragment_micro_smiley_scale_happy).scaleX)
    }
}
