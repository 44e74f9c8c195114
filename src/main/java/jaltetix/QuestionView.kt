package jaltetix

import com.talsano.surveys.infrastructure.network.SurveyAnswer

/** A question whose answer list ([AnswerAdapter]) reports a chosen answer to it. */
interface QuestionView : QuestionAnswerProvider {
    val surveyAnswers: List<SurveyAnswer>
}
