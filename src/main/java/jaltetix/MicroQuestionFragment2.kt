/*
 * Shows one single-choice survey question as a list of answers and reports the chosen answer and
 * whether the question counts as valid. restoreState builds the AnswerAdapter from a bundle that
 * onStop saves into stateStore under the question id, so answer order and selection survive a stop
 * and start. It reads colorScheme and recyclerView, so applyColorScheme and bindViews must run
 * before it. The adapter has this fragment as host only between onStart and onStop.
 */
package jaltetix

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.android.launcher3.R
import com.talsano.surveys.entities.models.QuestionValidationState
import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.infrastructure.network.SurveyAnswer

class MicroQuestionFragment2 : ColorSchemeBase<MicroColorScheme>(), QuestionView {
    private lateinit var recyclerView: RecyclerView
    private lateinit var colorScheme: MicroColorScheme
    private var adapter: AnswerAdapter? = null
    private var wasCommentSelectedFirst = false
    /**
     * Resolved on first use; throws ClassCastException if surveyPoint() is not a
     * SurveyQuestionSurveyPoint.
     */
    private val question: SurveyQuestionSurveyPoint by lazy {
        surveyPoint() as SurveyQuestionSurveyPoint
    }

    override fun applyColorScheme(colorScheme: MicroColorScheme) {
        this.colorScheme = colorScheme
    }

    override fun restoreState() {
        val b = stateStore().getBundle(question.id)
        wasCommentSelectedFirst = b?.getBoolean(WAS_ANSWER_WITH_COMMENT_SELECTED_FIRST) ?: false
        // With no saved bundle, or a saved value that is not a list, the answers are shuffled
        // afresh; otherwise the saved order is reused, so it stays fixed once shown.
        val answers = b?.let {
            // From API 33 the typed getSerializable is used, below it the untyped one; either
            // result is then cast to a list.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(ANSWER_ITEMS, java.io.Serializable::class.java)
            } else {
                it.getSerializable(ANSWER_ITEMS) as? Any
            }
        } as? List<QuestionPointAnswer> ?: LauncherHelper.shuffleAnswers(question)
        val selectedId = b?.takeIf { it.containsKey(SELECTED_ITEM_ID) }
            ?.getLong(SELECTED_ITEM_ID)
        // A saved id that matches no answer leaves nothing selected.
        val selectedAnswer = selectedId?.let { id ->
            answers.firstOrNull { it.id == id }
        }
        adapter = AnswerAdapter(answers, colorScheme).apply {
            this.selectedAnswer = selectedAnswer
        }
        recyclerView.adapter = adapter
        recyclerView.setItemAnimator(null)
        updateValidation(selectedAnswer != null, wasCommentSelectedFirst)
    }

    override fun bindViews(view: View) {
        recyclerView = view.findViewById(R.id.question_adapter)
    }

    /**
     * Holds at most one answer, the selected one, and is empty when nothing is selected.
     */
    override val surveyAnswers: List<SurveyAnswer>
        get() = adapter?.selectedAnswer?.let { selectedAnswer ->
            listOf(SurveyAnswer().apply {
                questionAnswerId = selectedAnswer.id
                content = selectedAnswer.comment
                answer = selectedAnswer.possibleAnswer
            })
        } ?: emptyList()
    override fun getAnswers() = surveyAnswers

    override fun isAnswerValid(): Boolean {
        return (adapter?.selectedAnswer != null) || question.isMandatory.not()
    }

    /**
     * For example, a mandatory question with no answer and wasCommentSelectedFirst false gives
     * valid false and revalidate true; an optional question gives valid true and revalidate false
     * whatever the answer.
     */
    fun updateValidation(hasAnswer: Boolean, wasCommentSelectedFirst: Boolean) {
        val isMandatory = question.isMandatory
        val answerValid = hasAnswer || isMandatory.not()
        val shouldRevalidate = isMandatory && wasCommentSelectedFirst.not()
        validationListener?.onValidationStateChanged(QuestionValidationState(answerValid, shouldRevalidate))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_micro_question_single, container, false)

    override fun onStart() {
        super.onStart()
        adapter?.setHost(this)
    }

    override fun onStop() {
        super.onStop()
        val bundle = Bundle()
        // The list is copied into an ArrayList because putSerializable needs a Serializable, which
        // List alone is not.
        adapter?.answers?.let { bundle.putSerializable(ANSWER_ITEMS, ArrayList(it)) }
        adapter?.selectedAnswer?.id?.let { bundle.putLong(SELECTED_ITEM_ID, it) }
        bundle.putBoolean(WAS_ANSWER_WITH_COMMENT_SELECTED_FIRST, wasCommentSelectedFirst)
        // Stored under the question id, the same key restoreState reads.
        stateStore().bundles[question.id] = bundle
        adapter?.setHost(null)
    }

    companion object {
        private const val ANSWER_ITEMS = "ANSWER_ITEMS"
        private const val SELECTED_ITEM_ID = "SELECTED_ITEM_ID"
        private const val WAS_ANSWER_WITH_COMMENT_SELECTED_FIRST =
            "WAS_ANSWER_WITH_COMMENT_SELECTED_FIRST"
    }
}
