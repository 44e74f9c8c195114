/*
 * Shows a matrix question as a list of rows, each with one chosen column from the question's
 * scale, and records the picks as survey answers. setupContent takes rows from the answer store by
 * question id, or builds new rows from the shuffled answers, and shows them in a RecyclerView
 * after a header adapter inside a ConcatAdapter. The validation state goes to validationListener
 * at the end of setupContent and whenever the adapter reports its data ready. onStop saves the
 * current rows under the question id so that a later setupContent can restore them. bindViews and
 * applyColorScheme must run before setupContent, because recyclerView and colorScheme are lateinit
 * and are read there.
 */
package jaltetix

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager

import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.launcher3.R
import com.talsano.surveys.entities.models.QuestionValidationState
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint
import com.talsano.surveys.entities.survey.questions.question.matrix.SurveyPointMatrixSettings
import com.talsano.surveys.entities.survey.theme.ColorScheme
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.infrastructure.network.SurveyAnswer

/**
 * A fragment to show logic for taking matrix question, passes the call to a view adapter which
 * sets up and displays the contents
 */

class MatrixQuestionFragment : ColorSchemeBase<MicroColorScheme>() {
    /**
     * Assigned only in applyColorScheme; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var colorScheme: MicroColorScheme
    /**
     * Stays null until setupContent runs; collectAnswers and validationState then treat the
     * question as not fully answered.
     */
    private var adapter: MatrixAnswerAdapter? = null
    private lateinit var recyclerView: RecyclerView
    /**
     * Resolved once, on first access, from surveyPoint().
     */
    private val question by lazy {
        surveyPoint()
    }

    override fun applyColorScheme(colorScheme: MicroColorScheme) {
        this.colorScheme = colorScheme
    }

    override fun setupContent() {
        val answerStore = answerStore()
        // A null result, or a bundle without the list, drops through to the elvis branch, which
        // builds new rows.
        val data = answerStore.restoreState(getQuestion().id)
        val answerItems = when {
            // API 33 and above use the typed getParcelableArrayList overload; older versions use
            // the untyped one.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> data?.getParcelableArrayList(
                ANSWER_ITEMS_KEY, MatrixAnswerItem::class.java
            )

            else -> data?.getParcelableArrayList<MatrixAnswerItem>(ANSWER_ITEMS_KEY)
        } ?: LauncherHelper.shuffleAnswers(getQuestion()).let { answers ->
            val scale = (getQuestion().settings as? SurveyPointMatrixSettings)?.scale ?: emptyList()
            // Every new row starts with the full scale and no selected column, and only index 0
            // gets true in the last argument: three answers give true, false, false.
            answers.mapIndexed { index, it ->
                MatrixAnswerItem(
                    it.id,
                    it.possibleAnswer,
                    scale,
                    null,
                    index == 0
                )
            }
        }
        val layoutManager = LinearLayoutManager(context)
        val answerAdapter = MatrixAnswerAdapter(answerItems, colorScheme)
        answerAdapter.onItemExpanded = ItemExpandListener(fragment = this, layoutManager = layoutManager)
        // Sends the validation state again once the adapter signals that its data is ready, so the
        // listener sees later changes.
        answerAdapter.onDataSetReady = {
            validationListener?.onValidationStateChanged(validationState())
        }
        adapter = answerAdapter
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = ConcatAdapter(
            SurveyPointAdapter(
                arguments?.getString("INTRODUCTION")
                    .orEmpty(),
                arguments?.getString("TITLE").orEmpty(),
                if (getQuestion().isMandatory) {
                    // A missing or empty argument both fall back to the resource label; optional
                    // questions pass null, which means no label.
                    getArguments()?.getString("ANSWER_REQUIRED_LABEL")?.ifEmpty { getString(R.string.talsano_answer_required_label) }
                        ?: getString(R.string.talsano_answer_required_label)
                } else {
                    null
                },
                colorScheme
            ), adapter!!
        )
        //Needed to not break it for Talkback
        if ((requireContext().getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager)?.isTouchExplorationEnabled == true) {
            recyclerView.itemAnimator = null
        }
        validationListener?.onValidationStateChanged(validationState())
    }

    override fun bindViews(view: View) {
        recyclerView = view.findViewById(R.id.micro_question_matrix_recycler)
    }

    override fun collectAnswers(): List<SurveyAnswer> {
        // If any row is unanswered, nothing is returned, even for an optional question that is
        // partly filled in.
        if (adapter?.allAnswered() != true) return emptyList()
        val results = adapter?.items?.filter {
            it.selectedColumn != null
        }?.associate {
            // Keyed by row id; if two rows share an id, the later row wins.
            it.id to it.selectedColumn!!
        } ?: emptyMap()
        val aBank = getQuestion().answers ?: emptyList()
        return results.map {
            SurveyAnswer().apply {
                questionAnswerId = it.key
                content = it.value.id.toString()
                // The group name is the matching answer's possibleAnswer, or an empty string when
                // no answer has that id.
                matrixGroupName = aBank.firstOrNull { b ->
                    b.id == it.key
                }?.possibleAnswer ?: ""
                matrixColumnName = it.value.name
            }
        }
    }

    override fun isAnswerValid(): Boolean {
        return validationState().isSuccess
    }

    /**
     * A mandatory question with an unanswered row gives (false, true); the same rows on an
     * optional question give (true, false).
     */
    fun validationState(): QuestionValidationState {
        val isMandatory = getQuestion().isMandatory
        val allAnswered = adapter?.allAnswered() == true
        return QuestionValidationState(
            allAnswered || !isMandatory,
            isMandatory && !allAnswered
        )
    }

    /**
     * Throws ClassCastException if surveyPoint() returned some other type.
     */
    fun getQuestion(): SurveyQuestionSurveyPoint {
        return question as SurveyQuestionSurveyPoint
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_micro_question_matrix, container, false)
    }

    override fun onStop() {
        super.onStop()
        // With a null adapter an empty Bundle is saved, so the next restore finds no list and
        // builds the rows again.
        val data = Bundle().apply {
            adapter?.items?.let { putParcelableArrayList(ANSWER_ITEMS_KEY, ArrayList(it)) }
        }
        answerStore().saveState(data, getQuestion().id)
    }

    companion object {
        const val ANSWER_ITEMS_KEY = "ANSWER_ITEMS"
        const val defaultIndex = 0
    }
}
