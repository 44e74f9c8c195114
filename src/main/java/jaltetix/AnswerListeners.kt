/*
 * Only case 5 is handled; any other case number fails when an answer arrives, not when the
 * listener is built. Case 5 highlights the answer, then reports validity, then passes the answer
 * on.
 */
package jaltetix

import com.talsano.surveys.entities.models.QuestionValidationState
import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer

/** Answer-chosen callbacks of the survey views, by case: 5 = the smiley scale's fragment. */
class AnswerListeners(private val owner: Any, private val caseId: Int) : (QuestionPointAnswer) -> Unit {
    override fun invoke(answer: QuestionPointAnswer) {
        when (caseId) {
            5 -> with(owner as MicroSmileyScaleFragment) {
                smileyScaleView.highlightAnswer(answer)
                validationCallback.onValidationStateChanged(QuestionValidationState(isAnswerValid(), question.isMandatory))
                // Only the first collected answer is sent, and nothing is sent when none is
                // collected.
                collectAnswers().firstOrNull()?.let { validationCallback.onAnswer(it, true) }
            }
            else -> throw IllegalArgumentException("No answer listener for case $caseId")
        }
    }
}
