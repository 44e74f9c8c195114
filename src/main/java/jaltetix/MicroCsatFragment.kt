/*
 * Shows a survey question's answers in a RecyclerView, keeps one selected answer, and reports it
 * both as a SurveyAnswer and as a validation state. setupAdapter needs bindViews and
 * applyColorScheme to have run first, because it reads the lateinit recycler view and color
 * scheme. It restores a selection saved under the question id, attaches the adapter and reports
 * the starting validity. onStop saves the current selection under that same id and detaches the
 * adapter's listener, and onStart makes this fragment the listener again.
 */
package jaltetix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.launcher3.R
import com.talsano.surveys.entities.models.QuestionValidationState
import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint
import com.talsano.surveys.entities.survey.theme.ColorScheme
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.infrastructure.network.SurveyAnswer

class MicroCsatFragment : ColorSchemeBase<MicroColorScheme>(),
    QuestionAnswerProvider {
    private val questionPoint: SurveyQuestionSurveyPoint by lazy { arguments.questionPoint }

    private lateinit var csatRecyclerView: RecyclerView

    lateinit var microColorScheme: MicroColorScheme

    private var adapter: MicroCsatAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(
            R.layout.fragment_micro_csat_content,
            container,
            false,
        )
    }

    override fun bindViews(view: View) {
        csatRecyclerView = view.findViewById(R.id.fragment_micro_csat_recycler)
    }

    override fun applyColorScheme(scheme: MicroColorScheme) {
        microColorScheme = scheme
    }

    override fun setupAdapter() {
        val answersList =
            questionPoint.answers?.toList() ?: listOf()
        val store = savedAnswersStore()

        val savedSelection = answerToSelection(answersList, store)

        adapter =
            MicroCsatAdapter(answersList, microColorScheme).apply {
                if (savedSelection != null) {
                    selectAnswer(savedSelection)
                }
            }
        csatRecyclerView.adapter = adapter
        // A mandatory question with no restored selection starts out invalid.
        validationCallback.onValidationStateChanged(
            QuestionValidationState(
                isAnswerValid(),
                questionPoint.isMandatory,
            ),
        )
    }

    /**
     * Returns null when nothing is stored for the question, when the bundle lacks the selection
     * key, or when the stored id no longer matches any answer.
     */
    private fun answerToSelection(
        answersList: List<QuestionPointAnswer>,
        store: SavedAnswersStore,
    ) = store.load(questionPoint.id)
        ?.takeIf { it.containsKey("SELECTED_ANSWER_ID") }
        ?.let { bundle ->
            val selectedId = bundle.getLong("SELECTED_ANSWER_ID")
            answersList.firstOrNull { it.id == selectedId }
        }

    override fun getAnswers(): List<SurveyAnswer> {
        val selectedAnswer = adapter?.selectedAnswer ?: return emptyList()

        return listOf(
            SurveyAnswer().apply {
                questionAnswerId = selectedAnswer.id
                answer = selectedAnswer.possibleAnswer
            },
        )
    }

    override fun isAnswerValid(): Boolean {
        // An optional question is valid with or without a selection, while a mandatory one needs a
        // selected answer.
        return adapter?.selectedAnswer != null || !questionPoint.isMandatory
    }

    override fun onStop() {
        super.onStop()
        val data =
            Bundle().apply {
                // With no selection the bundle stays empty and still replaces any earlier one, so
                // the next setupAdapter restores nothing.
                adapter?.selectedAnswer?.id?.let { selectedId ->
                    putLong(
                        "SELECTED_ANSWER_ID",
                        selectedId,
                    )
                }
            }
        savedAnswersStore().bundles[questionPoint.id] = data

        adapter?.listener = null
    }

    override fun onStart() {
        super.onStart()

        adapter?.listener = this
    }
}
