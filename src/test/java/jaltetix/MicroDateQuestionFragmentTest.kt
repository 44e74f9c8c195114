/*
 * Checks how MicroDateQuestionFragment shows a saved date and formats its answer. Each test puts a
 * bundle with SELECTED_DATE into the activity's SavedAnswersStore under 5L, matching survey point
 * id 5, before the fragment is added. The answer must come out as 2024-02-29. The second test
 * repeats this in an Arabic Egypt configuration.
 */
package jaltetix

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.GregorianCalendar

@RunWith(RobolectricTestRunner::class)
class MicroDateQuestionFragmentTest {
    @Test
    fun savedDateIsShownAndAnswered() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // GregorianCalendar months start at 0, so 1 is February; 2024 is a leap year, which is why
        // the day range below is expected to reach 29.
        ViewModelProvider(activity)[SavedAnswersStore::class.java].states[5L] =
            Bundle().apply { putSerializable("SELECTED_DATE", GregorianCalendar(2024, 1, 29).time) }
        val fragment = MicroDateQuestionFragment().apply {
            arguments = Bundle().apply { putParcelable("SURVEY_POINT", SurveyQuestionSurveyPoint(5, false, emptyList(), null)) }
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        assertEquals(29, fragment.dateView.a.maxValue)
        assertEquals(listOf("2024-02-29"), fragment.getAnswers().map { it.answer })
    }

    @Test
    @Config(qualifiers = "ar-rEG")
    fun answerKeepsAsciiDigitsInALocaleWithOtherDigits() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ViewModelProvider(activity)[SavedAnswersStore::class.java].states[5L] =
            Bundle().apply { putSerializable("SELECTED_DATE", GregorianCalendar(2024, 1, 29).time) }
        val fragment = MicroDateQuestionFragment().apply {
            arguments = Bundle().apply { putParcelable("SURVEY_POINT", SurveyQuestionSurveyPoint(5, false, emptyList(), null)) }
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        assertEquals(listOf("2024-02-29"), fragment.getAnswers().map { it.answer })
    }
}
