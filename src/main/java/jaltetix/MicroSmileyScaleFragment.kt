/*
 * Shows one smiley-scale question, restores its earlier pick, reports whether it is valid and
 * turns the current pick into a survey answer. bindView finds the scale view, restoreSelection
 * reads a bundle keyed by the question id from stateStore and binds the answers, and onStop writes
 * the pick back under the same id. smileyScaleView is lateinit, so bindView must run before
 * restoreSelection, isAnswerValid, collectAnswers, applyColorScheme or onStop.
 */
package jaltetix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.android.launcher3.R
import com.talsano.surveys.entities.models.QuestionValidationState
import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionPointSettings
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint
import com.talsano.surveys.entities.survey.questions.question.smileyScale.SurveyPointSmileyScaleSettings
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.infrastructure.network.SurveyAnswer
import com.talsano.surveys.presentation.question.smileyscale.micro.MicroSmileyScaleView

class MicroSmileyScaleFragment : ColorSchemeBase<MicroColorScheme>() {

    companion object {
        const val INITIAL_STATE = 0
    }

    lateinit var smileyScaleView: MicroSmileyScaleView

    /**
     * The question is read from the arguments on its first access and then cached.
     */
    val questionHolder = lazy { arguments.questionPoint }

    val question: SurveyQuestionSurveyPoint
        get() = questionHolder.value

    override fun onCreateView(inflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View {
        return inflater.inflate(R.layout.fragment_micro_smiley_scale, viewGroup, false)
    }

    override fun bindView(view: View) {
        smileyScaleView = view.findViewById(R.id.fragment_micro_smiley_scale_view)
        smileyScaleView.onAnswerSelected = AnswerListeners(this, 5)
    }

    override fun restoreSelection() {
        val bundle = stateStore().restore(question.id)
        val answers: List<QuestionPointAnswer> = question.answers
        // The stored id is used only when the bundle exists and holds the key. An id that matches
        // no answer gives null, so the view binds with nothing selected.
        val selectedAnswer = if (bundle != null && bundle.containsKey("SELECTED_ANSWER_ID")) {
            val answerId = bundle.getLong("SELECTED_ANSWER_ID")
            answers.firstOrNull { it.id == answerId }
        } else {
            null
        }
        val settings: SurveyQuestionPointSettings? = question.settings
        // Settings of any other type become null through the safe cast instead of throwing.
        val smileySettings = settings as? SurveyPointSmileyScaleSettings
        smileyScaleView.bindAnswers(question.answers, selectedAnswer, smileySettings)
        // Validity is reported right after binding, so a mandatory question with no restored pick
        // starts out invalid.
        validationCallback.onValidationStateChanged(QuestionValidationState(isAnswerValid(), question.isMandatory))
    }

    override fun isAnswerValid(): Boolean {
        // For example, mandatory with nothing picked gives false, and an optional question gives
        // true whether or not something is picked.
        return smileyScaleView.selectedAnswer != null || !question.isMandatory
    }

    override fun collectAnswers(): List<SurveyAnswer> {
        // With no pick the result is an empty list, not an answer with empty fields.
        val selectedAnswer = smileyScaleView.selectedAnswer ?: return emptyList()
        val answer = SurveyAnswer()
        answer.questionAnswerId = selectedAnswer.id
        answer.content = selectedAnswer.possibleAnswer
        answer.answer = selectedAnswer.possibleAnswer
        return listOf(answer)
    }

    override fun applyColorScheme(colorScheme: MicroColorScheme) {
        smileyScaleView.leftLabel.setTextColor(colorScheme.answer)
        smileyScaleView.rightLabel.setTextColor(colorScheme.answer)
    }

    override fun onStop() {
        super.onStop()
        // A bundle is saved even when nothing is picked, so an empty bundle replaces any earlier
        // id and the next restore finds no key.
        val bundle = Bundle()
        smileyScaleView.selectedAnswer?.let {
            bundle.putLong("SELECTED_ANSWER_ID", it.id)
        }
        stateStore().save(bundle, question.id)
    }
}
