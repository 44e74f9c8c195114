package jaltetix

import androidx.fragment.app.Fragment
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint

/** Lazy values of the survey fragments, by case: 18 = the numerical question's point. */
class FragmentLazyValue(private val fragment: Fragment, private val caseId: Int) : () -> SurveyQuestionSurveyPoint {
    override fun invoke(): SurveyQuestionSurveyPoint = when (caseId) {
        18 -> fragment.arguments.questionPoint
        else -> throw IllegalArgumentException("No lazy value for case $caseId")
    }
}
