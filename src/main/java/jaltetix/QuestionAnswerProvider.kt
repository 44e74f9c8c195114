package jaltetix

import com.talsano.surveys.entities.models.QuestionValidationState
import com.talsano.surveys.infrastructure.network.SurveyAnswer

/** A question that gives its answers; an answer chosen in its list is reported to the host. */
interface QuestionAnswerProvider {
    val validationCallback: SurveyActionListener
    fun getAnswers(): List<SurveyAnswer>
    fun isAnswerValid(): Boolean

    fun onAnswerSelected() {
        validationCallback.onValidationStateChanged(QuestionValidationState(isAnswerValid(), false))
        getAnswers().firstOrNull()?.let { validationCallback.onAnswer(it, true) }
    }
}
