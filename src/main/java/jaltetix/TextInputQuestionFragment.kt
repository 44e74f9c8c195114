/*
 * Survey question fragment that collects free text and reports whether it satisfies the question's
 * mandatory flag. answerText holds the current text. restoreAnswer loads it from the saved answers
 * under the question id, reports the validation state, and binds it to the input with a callback
 * that updates answerText and revalidates on each change. onStop writes answerText back under the
 * same id. getAnswers turns non-blank text into one answer, otherwise none.
 */
package jaltetix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.android.launcher3.R
import com.talsano.surveys.entities.models.QuestionValidationState
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.infrastructure.network.SurveyAnswer
import com.talsano.surveys.widgets.MicroTalsanoTextInput

class TextInputQuestionFragment : ColorSchemeBase<MicroColorScheme>() {
    private lateinit var inputTextView: MicroTalsanoTextInput
    /**
     * Lazy, so the arguments are read on first use rather than at construction, when they are not
     * yet set.
     */
    private val question: Lazy<SurveyQuestionSurveyPoint> = lazy { arguments.questionPoint }
    /**
     * Replaced by restoreAnswer and by each text-change callback; it is empty until then.
     */
    private var answerText: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_micro_question_text, container, false)
    }

    override fun bindViews(view: View) {
        inputTextView = view.findViewById(R.id.fragment_micro_question_text_input)
    }

    override fun getAnswers(): List<SurveyAnswer> {
        // Whitespace-only text counts as blank, so "  " returns no answers.
        if (answerText.isBlank()) {
            return emptyList()
        }
        val surveyAnswer = SurveyAnswer()
        surveyAnswer.content = answerText
        surveyAnswer.answer = answerText
        return listOf(surveyAnswer)
    }

    override fun isValid(): Boolean {
        // An optional question is always valid; a mandatory one needs non-blank text, so mandatory
        // with "" gives false.
        return QuestionValidationState(question.value.isMandatory.not() || !answerText.isBlank(), false).isSuccess
    }

    override fun applyColorScheme(colorScheme: MicroColorScheme) {
        inputTextView.a(colorScheme)
    }

    override fun restoreAnswer() {
        val savedAnswer = savedAnswers().getAnswer(question.value.id)
        // A missing saved bundle or key both restore as "".
        val string = savedAnswer?.getString(INPUT_TEXT_KEY)
        answerText = string ?: ""
        // The restored state is reported before the input is bound, so the listener sees it even
        // if no text change follows.
        validationListener?.onValidationStateChanged(QuestionValidationState(question.value.isMandatory.not() || !answerText.isBlank(), false))
        inputTextView.b(answerText, false) { text -> answerText = text; validationListener?.onValidationStateChanged(QuestionValidationState(isValid(), false)) }
    }

    override fun onStop() {
        super.onStop()
        val bundle = Bundle()
        bundle.putString(INPUT_TEXT_KEY, answerText)
        // Overwrites any earlier bundle for this question id and saves even blank text.
        savedAnswers().answers.put(question.value.id, bundle)
    }

    companion object {
        private const val INPUT_TEXT_KEY = "INPUT_TEXT"
    }
}
