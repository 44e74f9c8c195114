/*
 * Shows a numerical rating scale built from the point's answers as equal-width tappable cells.
 * Method a rebuilds the rows and records the preselected answer. A tap goes through select, which
 * updates selectedAnswer, refreshes every cell's selected state and notifies the listener. The
 * colour scheme a must be set before the rows are built, because only new cells read it.
 */
package com.talsano.surveys.presentation.question.numerical.micro

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.android.launcher3.R
import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import jaltetix.bB0

/**
 * The numerical scale: one cell per answer in a row (two rows of at most six on a narrow screen),
 * the captions [c] (left) and [d] (right) below; a tap selects the answer and tells the listener.
 */
class MicroNumericalView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    /**
     * Read only while cells are built; changing it later does not recolour existing cells.
     */
    var a: MicroColorScheme? = null
    private val rows: LinearLayout
    val c: TextView
    val d: TextView
    /**
     * Set both by a (the preselection) and by taps; only this view can change it.
     */
    var selectedAnswer: QuestionPointAnswer? = null
        private set
    private var listener: bB0? = null

    init {
        orientation = VERTICAL
        inflate(context, R.layout.view_micro_numerical, this)
        rows = findViewById(R.id.view_micro_numerical_rows)
        c = findViewById(R.id.view_micro_numerical_label_left)
        d = findViewById(R.id.view_micro_numerical_label_right)
    }

    /**
     * Clears and rebuilds every row, so repeated calls never stack cells.
     */
    fun a(isWidthRegular: Boolean, point: SurveyQuestionSurveyPoint, selected: QuestionPointAnswer?) {
        selectedAnswer = selected
        rows.removeAllViews()
        // coerceAtLeast(1) is needed because chunked(0) throws when there are no answers. On a
        // narrow screen, 11 answers (0–10) give rows of 6 and 5.
        val perRow = if (isWidthRegular) point.answers.size.coerceAtLeast(1) else 6
        point.answers.chunked(perRow).forEach { chunk ->
            val row = LinearLayout(context)
            chunk.forEach { answer ->
                row.addView(TextView(context).apply {
                    text = answer.possibleAnswer
                    gravity = Gravity.CENTER
                    setPadding(8, 16, 8, 16)
                    a?.let { setTextColor(it.answer) }
                    setBackgroundResource(R.drawable.micro_answer_background)
                    isSelected = answer == selectedAnswer
                    setOnClickListener { select(answer) }
                }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            }
            rows.addView(row)
        }
    }

    /**
     * Cells are matched against the answer by their shown text.
     */
    private fun select(answer: QuestionPointAnswer) {
        selectedAnswer = answer
        // Every child of rows is a row LinearLayout added by a, so the cast holds.
        for (r in 0 until rows.childCount) (rows.getChildAt(r) as LinearLayout).let { row ->
            for (i in 0 until row.childCount) row.getChildAt(i).let { it.isSelected = (it as TextView).text == answer.possibleAnswer }
        }
        // With no listener set, the selection changes silently.
        listener?.onAnswerSelected()
    }

    fun setOnItemClickListener(listener: bB0?) {
        this.listener = listener
    }
}
