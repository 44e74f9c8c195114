package jaltetix

import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint
import com.talsano.surveys.entities.survey.questions.question.single.SurveyPointSingleSettings

/**
 * The survey member of LauncherHelper (pending, launcher part) the question fragments call; they import
 * this as LauncherHelper until that class is built.
 */
object SurveyAnswerShuffle {
    @JvmStatic
    fun shuffleAnswers(point: SurveyQuestionSurveyPoint): List<QuestionPointAnswer> {
        val settings = point.settings as? SurveyPointSingleSettings ?: return point.answers
        if (point.answers.isEmpty() || settings.randomizeAnswers != true) return point.answers
        val result = ArrayList(point.answers)
        if (settings.randomizeExceptLast == true) result.removeLast()
        result.shuffle()
        if (settings.randomizeExceptLast == true) result.add(point.answers.last())
        return result
    }
}
