/*
 * Shows a five-icon smiley scale, from extremely unhappy to extremely happy, with a text label at
 * each end. `bindAnswers` indexes the possible answers by their `possibleAnswer` text. It then
 * fills in the labels, switches to a three-icon layout when there are exactly three distinct
 * answers, and wires each icon's click to `onAnswerSelected`. Each icon is tied to an answer by
 * the fixed text paired with it in `optionViews`. `highlightAnswer` enlarges the chosen icon and
 * keeps it in `selectedAnswer`.
 */
package com.talsano.surveys.presentation.question.smileyscale.micro

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import com.android.launcher3.R
import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer
import com.talsano.surveys.entities.survey.questions.question.smileyScale.SurveyPointSmileyScaleSettings
import jaltetix.isTablet

class MicroSmileyScaleView constructor(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    val leftLabel: TextView
    val rightLabel: TextView

    /**
     * Each icon paired with the `possibleAnswer` text it stands for. The click wiring and the
     * highlighting both look icons up by this text.
     */
    private val optionViews: List<Pair<ImageView, String>>

    private val extremelyUnhappyIcon: ImageView
    private val unhappyIcon: ImageView
    private val neutralIcon: ImageView
    private val happyIcon: ImageView
    private val extremelyHappyIcon: ImageView

    /**
     * Fired with the answer whose text matches the clicked icon. The view does not highlight on
     * its own, so the caller must call `highlightAnswer` itself.
     */
    var onAnswerSelected: ((QuestionPointAnswer) -> Unit)? = null

    var selectedAnswer: QuestionPointAnswer? = null
        private set

    init {
        val view = inflate(context, R.layout.view_micro_smiley_scale, this)
        extremelyUnhappyIcon = view.findViewById(R.id.fragment_micro_smiley_scale_extremely_unhappy)
        unhappyIcon = view.findViewById(R.id.fragment_micro_smiley_scale_unhappy)
        neutralIcon = view.findViewById(R.id.fragment_micro_smiley_scale_neutral)
        happyIcon = view.findViewById(R.id.fragment_micro_smiley_scale_happy)
        extremelyHappyIcon = view.findViewById(R.id.fragment_micro_smiley_scale_extremely_happy)

        leftLabel = view.findViewById(R.id.fragment_micro_smiley_scale_left_text)
        rightLabel = view.findViewById(R.id.fragment_micro_smiley_scale_right_text)

        optionViews = listOf(
            extremelyUnhappyIcon to "Extremely unsatisfied",
            unhappyIcon to "Unsatisfied",
            neutralIcon to "Neutral",
            happyIcon to "Happy",
            extremelyHappyIcon to "Extremely happy"
        )
    }

    private fun setDescriptionTexts(settings: SurveyPointSmileyScaleSettings?) {
        leftLabel.text = settings?.leftText ?: ""
        rightLabel.text = settings?.rightText ?: ""
    }

    /**
     * In three-option mode the two extreme icons are removed, and the inner two take the extreme
     * drawables so that the scale still ends in the strongest faces.
     */
    private fun setExtremeOptionsVisibility(hideExtremeOptions: Boolean) {
        val extremeOptionViewsVisibility = if (hideExtremeOptions) GONE else VISIBLE
        extremelyUnhappyIcon.visibility = extremeOptionViewsVisibility
        extremelyHappyIcon.visibility = extremeOptionViewsVisibility

        val unhappyDrawableResId = if (hideExtremeOptions) R.drawable.ic_extremely_unhappy_micro else R.drawable.ic_unhappy_micro
        unhappyIcon.setImageResource(unhappyDrawableResId)
        val happyDrawableResId = if (hideExtremeOptions) R.drawable.ic_extremely_happy_micro else R.drawable.ic_happy_micro
        happyIcon.setImageResource(happyDrawableResId)

        // On phones the three remaining icons are packed together with fixed spacing
        if (hideExtremeOptions && !resources.isTablet()) {
            extremelyUnhappyIcon.updateLayoutParams<ConstraintLayout.LayoutParams> {
                horizontalChainStyle = ConstraintLayout.LayoutParams.CHAIN_PACKED
            }
            neutralIcon.updateLayoutParams<ConstraintLayout.LayoutParams> {
                val spacing = resources.getDimensionPixelSize(R.dimen.talsano_micro_question_smiley_scale_spacing_between_icons)
                marginStart = spacing
                marginEnd = spacing
            }
        }
    }

    /**
     * Each listener looks up its answer with `!!`, so every clickable icon's text needs a matching
     * entry in the map. Calling this again replaces the earlier listeners.
     */
    private fun setListeners(questionPointMap: Map<String, QuestionPointAnswer>) {
        optionViews.forEach { (optionView, keyString) ->
            optionView.setOnClickListener { onAnswerSelected?.invoke(questionPointMap[keyString]!!) }
        }
    }

    /**
     * Answers sharing a `possibleAnswer` collapse into one map entry, and the last one wins. For
     * example, five answers with distinct texts give a map of size 5 and all icons are shown,
     * while three distinct texts give a size of 3 and the extreme icons are hidden.
     */
    fun bindAnswers(possibleAnswers: List<QuestionPointAnswer>, answer: QuestionPointAnswer?, settings: SurveyPointSmileyScaleSettings?) {
        val questionPointMap = HashMap<String, QuestionPointAnswer>(possibleAnswers.size)
        for (questionPointAnswer in possibleAnswers) {
            questionPointMap[questionPointAnswer.possibleAnswer] = questionPointAnswer
        }
        setDescriptionTexts(settings)
        setExtremeOptionsVisibility(questionPointMap.size == 3)
        setListeners(questionPointMap)
        // A null answer leaves any earlier highlight and `selectedAnswer` as they were.
        answer?.let { highlightAnswer(it) }
    }

    /**
     * The previously selected icon is scaled back to 1 before the new one is scaled to 1.2, so at
     * most one icon stays enlarged. An answer whose text matches no icon enlarges nothing but is
     * still stored.
     */
    fun highlightAnswer(answer: QuestionPointAnswer) {
        selectedAnswer?.let { selectedAnswer ->
            val selectedIcon = optionViews.find { (_, textKey) -> textKey == selectedAnswer.possibleAnswer }?.first
            selectedIcon?.scaleX = 1F
            selectedIcon?.scaleY = 1F
        }

        val icon = optionViews.find { (_, textKey) -> textKey == answer.possibleAnswer }?.first
        icon?.scaleX = 1.2F
        icon?.scaleY = 1.2F
        selectedAnswer = answer
    }
}
