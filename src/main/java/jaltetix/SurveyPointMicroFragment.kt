/*
 * Shows a survey-point question as a row or a column of shapes, and keeps its selection across
 * stops. bindQuestion restores a saved answer id from savedAnswersStore(), builds a vertical or
 * horizontal list and reports the validation state. onStop writes the selection back under the
 * question id, so a later bindQuestion can restore it. findViews must run before any member that
 * reads shapeView. Click handling is attached in onStart and removed in onStop.
 */
package jaltetix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.launcher3.R
import com.talsano.surveys.entities.models.QuestionValidationState
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint
import com.talsano.surveys.entities.survey.questions.question.rating.shape.SurveyPointShapeSettings
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.infrastructure.network.SurveyAnswer
import com.talsano.surveys.presentation.question.shape.micro.MicroShapeView
import kotlin.math.min

class SurveyPointMicroFragment : ColorSchemeBase<MicroColorScheme>(), MicroQuestionListener {

    /**
     * Built on first use from the point the fragment shows; any other point type throws
     * SurveyConfigurationException.
     */
    private val surveyPointLazy = lazy {
        surveyPoint().let {
            it as? SurveyQuestionSurveyPoint
                ?: throw SurveyConfigurationException("Answers list not found for ${it.id}")
        }
    }

    /**
     * Set in findViews. Reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var shapeView: MicroShapeView

    /**
     * The answer colour is applied to both end labels as well as to the shapes.
     */
    override fun applyColorScheme(colorScheme: MicroColorScheme) {
        shapeView.colorScheme = colorScheme
        shapeView.labelLeft.setTextColor(colorScheme.answer)
        shapeView.labelRight.setTextColor(colorScheme.answer)
    }

    override fun bindQuestion() {
        val activity = savedAnswersStore()
        val surveyPointQuestion = surveyPointLazy.value
        val bundle = activity.restoreBundle(surveyPointQuestion.id)
        val answers = surveyPointQuestion.answers.orEmpty()
        // A saved id that no longer matches any answer yields null, leaving nothing selected.
        val existingAnswer = if (bundle != null && bundle.containsKey(SAVED_ANSWER_ID)) {
            val savedAnswerId = bundle.getLong(SAVED_ANSWER_ID)
            answers.find { it.id == savedAnswerId }
        } else {
            null
        }
        val isWidthRegular = resources.getBoolean(R.bool.isWidthRegular)
        val screenWidth = screenWidth(requireActivity().windowManager)
        val horizontalPadding =
            requireActivity().resources
                .getDimension(R.dimen.talsano_micro_page_padding).toInt()
        with(shapeView) {
            val answersCount = surveyPointQuestion.answers?.size ?: 0

            // Long scales on compact widths are listed vertically, in reverse order
            val layoutIsVertical = answersCount > 5 && !isWidthRegular
            // For example, 7 answers on a compact width are laid out vertically and reversed. 5
            // answers, or any count on a regular width, stay horizontal and unreversed.
            val layoutManager = LinearLayoutManager(
                context,
                if (layoutIsVertical) RecyclerView.VERTICAL else RecyclerView.HORIZONTAL,
                layoutIsVertical
            )
            val recycler = recycler
            recycler.layoutManager = layoutManager

            // Settings of another type leave the shape null and both label texts empty.
            val surveyPointVisualSettings =
                surveyPointQuestion.settings as? SurveyPointShapeSettings
            if (layoutIsVertical) {
                adapter = MicroAnswerAdapter(answers, colorScheme, surveyPointVisualSettings?.shape ?: null, surveyPointVisualSettings)
            } else {
                // Fit all shapes into one row and centre it within the page padding
                val answerSpacing =
                    shapeView.context.resources.getDimension(R.dimen.talsano_micro_question_shape_horizontal_item_spacing).toInt()
                val answerMaxSize =
                    shapeView.context.resources.getDimension(R.dimen.talsano_micro_question_shape_horizontal_image_size).toInt()
                val allAnswersSpacing = answerSpacing * (answersCount - 1)
                val availableWidth = screenWidth - horizontalPadding * 2
                // Shapes shrink only when the row would overflow. For example, width 1080, padding
                // 48, spacing 16, max size 120 and 5 answers give available 984 and gaps 64. Then
                // min(920, 600) is 600, so each shape is 120, and the 320 left over gives 160 on
                // each side.
                val allAnswersSize =
                    min((availableWidth - allAnswersSpacing).toDouble(), (answerMaxSize * answersCount).toDouble())
                val answerSize = (allAnswersSize / answersCount).toInt()
                val listRestWidth = availableWidth - allAnswersSize - allAnswersSpacing
                val answerPadding = (listRestWidth / 2).toInt()
                adapter = MicroIconRowAdapter(answers, colorScheme, surveyPointVisualSettings?.shape, itemSize = answerSize)
                // The computed size, spacing and side padding are handed to an item decoration
                // added to the recycler.
                val horizontalLayout = HorizontalLayout(answerSize, answerSpacing, answerPadding)
                val itemSpacingDecoration =
                    ItemSpacingDecoration(answersCount, horizontalLayout)
                recycler.addItemDecoration(itemSpacingDecoration)
            }

            // The non-null assertion relies on one of the branches above having set the shape
            // view's adapter.
            val adapter = adapter!!
            // The selection is set and refreshed before the adapter goes onto the recycler, so the
            // first draw already shows it.
            adapter.selectedAnswer = existingAnswer
            adapter.notifyDataSetChanged()
            recycler.adapter = adapter
            // The end labels appear only in the horizontal row, and missing texts become empty
            // strings.
            labelLeft.visibility = if (layoutIsVertical) View.GONE else View.VISIBLE
            labelLeft.text = surveyPointVisualSettings?.leftText ?: ""
            labelRight.visibility = if (layoutIsVertical) View.GONE else View.VISIBLE
            labelRight.text = surveyPointVisualSettings?.rightText ?: ""
        }
        // Reports whether the question may proceed, which means it is answered or it is optional.
        validationListener.onValidationChanged(
            QuestionValidationState(
                isAnswered(), surveyPointLazy.value.isMandatory
            )
        )
    }

    override fun findViews(view: View) {
        shapeView = view.findViewById(R.id.fragment_micro_shape_view)
    }

    override fun getSelectedAnswers(): List<SurveyAnswer> {
        // Returns at most one answer, built from the selected shape's id and possible answer, or
        // an empty list.
        return shapeView.selectedAnswer?.let {
            listOf(SurveyAnswer().apply {
                questionAnswerId = it.id
                answer = it.possibleAnswer
            })
        } ?: emptyList()
    }

    override fun isAnswered(): Boolean {
        // Optional questions count as answered even with no selection.
        return shapeView.selectedAnswer != null || !surveyPointLazy.value.isMandatory
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_micro_shape, container, false)

    override fun onStart() {
        super.onStart()
        // The fragment itself receives shape clicks while it is started.
        shapeView.setOnShapeItemClickListener(this)
    }

    override fun onStop() {
        super.onStop()
        // A fresh bundle is stored even with no selection, so a cleared choice replaces any older
        // saved id.
        val state = Bundle()
        shapeView.selectedAnswer?.apply {
            state.putLong(SAVED_ANSWER_ID, id)
        }
        val activity = savedAnswersStore()
        state.let {
            activity.bundles[surveyPointLazy.value.id] = it
        }
        // Removing the listener stops clicks from arriving while the fragment is stopped.
        shapeView.setOnShapeItemClickListener(null)
    }

    companion object {
        private const val SAVED_ANSWER_ID = "SELECTED_ANSWER_ID"
    }
}
