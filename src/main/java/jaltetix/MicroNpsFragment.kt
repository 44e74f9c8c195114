/*
 * Shows an NPS question as a list of selectable answers and keeps the chosen answer across stops
 * and restarts. bindViews and applyColorScheme must both run before bindAnswers, because
 * bindAnswers reads the lateinit views and color scheme. bindAnswers restores any saved selection
 * from savedAnswers, picks one of three layouts, builds the matching adapter and reports validity.
 * onStart then connects the adapter callback so each selection revalidates, and onStop writes the
 * selection back to savedAnswers and disconnects it.
 */
package jaltetix

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.android.launcher3.R
import com.talsano.surveys.entities.models.QuestionValidationState
import com.talsano.surveys.entities.models.TalsanoNpsAnswerOption
import com.talsano.surveys.entities.survey.questions.nps.AnswerLayout
import com.talsano.surveys.entities.survey.questions.nps.SurveyNpsSurveyPoint
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import com.talsano.surveys.infrastructure.network.SurveyAnswer

internal class MicroNpsFragment :
    ColorSchemeFragment<MicroColorScheme>() {
    private lateinit var recyclerView: RecyclerView
    private lateinit var leftDescriptionTextView: TextView
    private lateinit var rightDescriptionTextView: TextView

    private val surveyPoint by unsafeLazy { getPoint<SurveyNpsSurveyPoint>() }

    private lateinit var colorScheme: MicroColorScheme

    override fun applyColorScheme(colorScheme: MicroColorScheme) {
        // Kept for bindAnswers, which passes it to whichever adapter it builds; if it is still
        // unset, bindAnswers throws.
        this.colorScheme = colorScheme
        leftDescriptionTextView.setTextColor(colorScheme.answer)
        rightDescriptionTextView.setTextColor(colorScheme.answer)
    }

    override fun bindAnswers() {
        // Restores the selection saved by onStop. A missing bundle or key gives null, and so does
        // a stored value that is not a TalsanoNpsAnswerOption. From API 33 the typed
        // getSerializable overload is used; earlier versions use the untyped one with a safe cast.
        val answer = savedAnswers.bundleFor(surveyPoint.id)
            ?.takeIf { it.containsKey(SELECTED_ANSWER) }
            ?.let { if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getSerializable(SELECTED_ANSWER, TalsanoNpsAnswerOption::class.java) else it.getSerializable(SELECTED_ANSWER) as? TalsanoNpsAnswerOption }

        val screenWidth = requireActivity().windowManager.screenWidth
        val context = requireContext()
        val descriptionProvider = NpsDescriptionProvider(
            context,
            recyclerView,
            leftDescriptionTextView,
            rightDescriptionTextView
        )
        val settings = surveyPoint.settings
        // Wide screens (isWidthRegular true) always get Horizontal. On narrow screens Default
        // becomes Vertical and Horizontal becomes PortraitHorizontal. A missing settings object
        // counts as Default.
        val answerOrientation =
            context.resources.getBoolean(R.bool.isWidthRegular).let { isWide ->
                (settings?.answersLayout ?: AnswerLayout.Default).let {
                    when (it) {
                        AnswerLayout.Default -> if (isWide) AnswerOrientation.Horizontal else AnswerOrientation.Vertical
                        AnswerLayout.Horizontal -> if (isWide) AnswerOrientation.Horizontal else AnswerOrientation.PortraitHorizontal
                    }
                }
            }

        val adapter = when (answerOrientation) {
            AnswerOrientation.Horizontal -> {
                NpsHorizontalAnswersAdapter(colorScheme).also {
                    recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                }
            }
            AnswerOrientation.Vertical -> {
                NpsPointAdapter(colorScheme, settings).also {
                    // reverseLayout is true, so the first answer sits at the bottom of the list.
                    recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, true)
                }
            }
            AnswerOrientation.PortraitHorizontal -> {
                val resources = context.resources
                val paddingSum = resources.getDimension(R.dimen.talsano_micro_page_padding).toInt() * 2
                val itemDecorationPadding = resources.getDimension(R.dimen.talsano_micro_question_nps_portrait_horizontal_item_spacing)
                // Six items per row leave five gaps between them.
                val summedItemDecorationPadding = 5 * itemDecorationPadding
                val maxAllowedWidth = 6 * resources.getDimension(R.dimen.talsano_micro_question_nps_portrait_horizontal_max_item_size)
                // Width taken by the six items of a row, capped by their maximum size
                val itemsWidth = ((screenWidth - paddingSum) - summedItemDecorationPadding).toDouble()
                        .coerceAtMost(maxAllowedWidth.toDouble())
                // Example: a 1080px screen with 24px padding per side (48), 8px spacing (40 for
                // five gaps) and a 200px max item (1200 for six) gives itemsWidth = min(1080 - 48
                // - 40, 1200) = 992, so itemSize = 165.
                val itemSize = itemsWidth.div(6).toInt()
                val adapter = NpsPortraitAnswersAdapter(colorScheme, itemSize)
                recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.HORIZONTAL)
                // startOffset centres the rows only when the cap applies. With a 1600px screen and
                // the numbers above, itemsWidth is capped to 1200, so startOffset = (1600 - 48 -
                // 1200 - 40) / 2 = 156; uncapped it is 0.
                recyclerView.addItemDecoration(
                    NpsItemSpacingDecoration(
                        itemSize = itemSize,
                        spacing = itemDecorationPadding.toInt(),
                        startOffset = ((screenWidth - paddingSum - itemsWidth - summedItemDecorationPadding) / 2).toInt()
                    )
                )
                adapter
            }
        }

        answer?.let { adapter.selectAnswer(it) }

        recyclerView.adapter = adapter

        // let is not null-safe here, so a null text (or missing settings) is still handed to
        // getDescription; the boolean marks the left side.
        val leftDescription = settings?.textOnTheLeft.let { descriptionProvider.getDescription(it, true, answerOrientation) }
        val rightDescription = settings?.textOnTheRight.let { descriptionProvider.getDescription(it, false, answerOrientation) }
        leftDescriptionTextView.text = leftDescription
        rightDescriptionTextView.text = rightDescription
        // Labels show only when at least one description is non-blank and the layout is not
        // Vertical.
        val shouldHideDescriptions = (leftDescription.isBlank() && rightDescription.isBlank()) || answerOrientation == AnswerOrientation.Vertical
        leftDescriptionTextView.isVisible = shouldHideDescriptions.not()
        rightDescriptionTextView.isVisible = shouldHideDescriptions.not()

        // Reports validity right after binding, so a mandatory question with a restored answer
        // counts as answered from the start.
        validator.validate(QuestionValidationState(isAnswerValid(), surveyPoint.isMandatory))
    }

    override fun bindViews(view: View) {
        recyclerView = view.findViewById(R.id.fragment_micro_nps_recycler)
        leftDescriptionTextView = view.findViewById(R.id.fragment_micro_nps_label_left)
        rightDescriptionTextView = view.findViewById(R.id.fragment_micro_nps_label_right)
    }

    override fun collectAnswers(): List<SurveyAnswer> {
        // No adapter or no selection gives an empty list; otherwise the list holds exactly one
        // answer.
        return getAnswerAdapter()?.selectedAnswer?.let { listOf(it.toSurveyAnswer()) } ?: emptyList()
    }

    override fun isAnswerValid(): Boolean {
        // An optional question is always valid; a mandatory one is valid only once the adapter
        // holds a selection.
        return getAnswerAdapter()?.selectedAnswer != null || surveyPoint.isMandatory.not()
    }

    private fun getAnswerAdapter(): NpsAnswerAdapter? {
        return recyclerView.adapter as? NpsAnswerAdapter
    }

    /**
     * The chosen answer itself is not read; validity is recomputed from the adapter's selection.
     */
    private fun onAnswerSelected(answer: TalsanoNpsAnswerOption) {
        validator.validate(QuestionValidationState(isAnswerValid(), surveyPoint.isMandatory))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?) = inflater.inflate(R.layout.fragment_micro_nps, container, false)

    override fun onStart() {
        super.onStart()
        // Paired with onStop, so selections trigger validation only while the fragment is started.
        getAnswerAdapter()?.callback = ::onAnswerSelected
    }

    override fun onStop() {
        super.onStop()
        // With no selection the bundle stays empty but still replaces any earlier saved bundle, so
        // bindAnswers then restores nothing.
        val selectedAnswer = Bundle().apply {
            getAnswerAdapter()?.selectedAnswer?.let {
                putSerializable(SELECTED_ANSWER, it)
            }
        }
        savedAnswers.bundles[surveyPoint.id] = selectedAnswer
        getAnswerAdapter()?.callback = null
    }

    companion object {
        const val INITIAL_INDEX = 0

        private const val SELECTED_ANSWER = "SELECTED_ANSWER"

        private fun TalsanoNpsAnswerOption.toSurveyAnswer(): SurveyAnswer {
            return SurveyAnswer().also {
                // The value fills all three fields: value 7 gives content "7", answer "7" and
                // answerId 7.
                it.content = this.value.toString()
                it.answer = this.value.toString()
                it.answerId = this.value.toLong()
            }
        }
    }

}
