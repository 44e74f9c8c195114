/*
 * Shows a multiple-choice survey question as a list and keeps its answer order and picks across
 * recreation in a per-question Bundle in the shared state store. The host must call
 * applyColorScheme and bindViews before bindAnswers, because bindAnswers reads both lateinit
 * fields and would throw if either were unset. bindAnswers restores the saved order, or shuffles
 * afresh, and rebuilds the picks from their saved ids. onStop writes them back. validationState
 * and collectAnswers both read the adapter's current selection.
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
import java.io.Serializable

internal class MicroMultipleQuestionFragment : ColorSchemeBase<MicroColorScheme>() {

    /**
     * Reads the arguments once, on first use, so they must be set before any of the methods below
     * run.
     */
    private val question: Lazy<SurveyQuestionSurveyPoint> = lazy { arguments.questionPoint }
    private lateinit var colorScheme: MicroColorScheme

    private var adapter: MultipleAnswerAdapter? = null
    private lateinit var recyclerView: RecyclerView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_micro_question_multiple, container, false)
    }

    override fun applyColorScheme(colorScheme: MicroColorScheme) {
        this.colorScheme = colorScheme
    }

    override fun bindViews(view: View) {
        recyclerView = view.findViewById<RecyclerView>(R.id.multiple_question_recycler)
    }

    override fun bindAnswers() {
        val store = stateStore()
        val bundle = store.bundleFor(question.value.id)

        // API 33 and later take the typed getSerializable overload, and older versions use the
        // untyped one. The same split is repeated for the ids below.
        val answerItems: Serializable? = if (bundle != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable("ANSWER_ITEMS", Serializable::class.java)
            } else {
                bundle.getSerializable("ANSWER_ITEMS")
            }
        } else {
            null
        }
        // Reusing the saved order keeps the rows in place after recreation. A fresh shuffle
        // happens only when nothing was saved or the saved value isn't a List.
        val shuffledAnswers = (answerItems as? List<QuestionPointAnswer?>) ?: LauncherHelper.shuffleAnswers(question.value)

        val selectedItems: Serializable? = if (bundle != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable("SELECTED_ITEM_IDS", Serializable::class.java)
            } else {
                bundle.getSerializable("SELECTED_ITEM_IDS")
            }
        } else {
            null
        }
        val selectedItemIds = selectedItems as? List<Long?>

        // Picks are matched by id against the shown list. For example, saved ids [7] with answers
        // 3, 7 and 9 select only answer 7, and a missing id list selects nothing.
        val selectedAnswers = ArrayList<QuestionPointAnswer>()
        for (answer in shuffledAnswers) {
            if ((selectedItemIds?.contains(answer?.id)) == true) {
                selectedAnswers.add(answer!!)
            }
        }

        adapter = MultipleAnswerAdapter(shuffledAnswers, colorScheme).also {
            it.selectedAnswers = selectedAnswers
            it.listener = AnswerChangeListener(it, shuffledAnswers, 3, this)
        }
        recyclerView.setAdapter(adapter)
        // With no item animator, rows redraw on a tap without the default change animation.
        recyclerView.setItemAnimator(null)

        // Reports the restored selection's validity at once, before any tap.
        validationListener?.onValidationChanged(validationState())
    }

    override fun isValid(): Boolean {
        return validationState().isSuccess
    }

    fun validationState(): QuestionValidationState {
        // A mandatory question with no pick gives false, and an optional one gives true even when
        // empty.
        val isAnswered = !(adapter?.selectedAnswers.isNullOrEmpty()) || !question.value.isMandatory
        return QuestionValidationState(isAnswered, false)
    }

    override fun onStop() {
        super.onStop()

        // The Bundle is always stored, so an adapter that was never built overwrites any earlier
        // state with an empty one.
        val ans = Bundle()

        val ansList = adapter?.answers

        if (ansList != null) {
            ans.putSerializable("ANSWER_ITEMS", ArrayList(ansList))
        }

        val selectedItemIds: MutableList<Long> = ArrayList<Long>()
        val selectedItems = adapter?.selectedAnswers

        for (selectedItem in selectedItems.orEmpty()) {
            selectedItemIds.add(selectedItem.id)
        }

        // The id key is left out when nothing is picked, and restore then reads null and selects
        // nothing.
        if (!selectedItemIds.isEmpty()) {
            ans.putSerializable("SELECTED_ITEM_IDS", ArrayList<Long>(selectedItemIds))
        }
        stateStore().bundles.put(question.value.id, ans)
    }

    override fun collectAnswers(): MutableList<SurveyAnswer> {
        val answers: MutableList<SurveyAnswer> = ArrayList<SurveyAnswer>()

        // One SurveyAnswer is built per pick, carrying its id, comment and possible answer. The
        // list is empty when the adapter is null.
        for (answerItem in adapter?.selectedAnswers.orEmpty()) {
            val surveyAnswer = SurveyAnswer()
            surveyAnswer.questionAnswerId = answerItem.id
            surveyAnswer.content = answerItem.comment
            surveyAnswer.answer = answerItem.possibleAnswer

            answers.add(surveyAnswer)
        }
        return answers
    }
}
