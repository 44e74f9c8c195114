package jaltetix

import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint
import com.talsano.surveys.entities.survey.questions.question.single.SurveyPointSingleSettings
import com.talsano.surveys.entities.survey.questions.question.multiple.SurveyPointMultipleSettings

/**
 * The survey member of LauncherHelper (pending, launcher part) the question fragments call; they import
 * this as LauncherHelper until that class is built.
 */
object SurveyAnswerShuffle {
    @JvmStatic
    fun shuffleAnswers(point: SurveyQuestionSurveyPoint): List<QuestionPointAnswer> {
        val (randomize, exceptLast) = when (val settings = point.settings) {
            is SurveyPointSingleSettings -> settings.randomizeAnswers to settings.randomizeExceptLast
            is SurveyPointMultipleSettings -> settings.randomizeAnswers to settings.randomizeExceptLast
            else -> return point.answers
        }
        if (point.answers.isEmpty() || randomize != true) return point.answers
        val result = ArrayList(point.answers)
        if (exceptLast == true) result.removeLast()
        result.shuffle()
        if (exceptLast == true) result.add(point.answers.last())
        return result
    }
}
