package jaltetix

import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer

/**
 * Answer-toggled callbacks of the survey lists, by case: 3 = the multiple-choice question (the answer
 * is checked or unchecked, kept in the order of [answers], and the question reports its validity).
 */
class AnswerChangeListener(
    private val adapter: MultipleAnswerAdapter,
    private val answers: List<QuestionPointAnswer?>,
    private val caseId: Int,
    private val owner: Any,
) : (QuestionPointAnswer) -> Unit {
    override fun invoke(answer: QuestionPointAnswer) {
        when (caseId) {
            3 -> {
                val selected = adapter.selectedAnswers.toMutableSet().apply { if (!remove(answer)) add(answer) }
                adapter.selectedAnswers = answers.filterNotNull().filter { it in selected }
                adapter.notifyItemChanged(answers.indexOf(answer))
                with(owner as MicroMultipleQuestionFragment) { validationListener?.onValidationChanged(validationState()) }
            }
            else -> throw IllegalArgumentException("No answer listener for case $caseId")
        }
    }
}
