/*
 * A custom view that inflates a layout with a RecyclerView between a left and a right label. The
 * recycler's adapter is attached from outside through `adapter`. The selected answer and the click
 * listener are both forwarded to that adapter, so they only take effect once it is set.
 */
package com.talsano.surveys.presentation.question.shape.micro

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.launcher3.R
import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer
import com.talsano.surveys.entities.survey.theme.MicroColorScheme
import jaltetix.MicroIconAdapter
import jaltetix.ShapeItemClickListener

class MicroShapeView constructor(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    internal val recycler: RecyclerView
    internal val labelLeft: TextView
    internal val labelRight: TextView

    /**
     * Assigned by callers. While it is null, `selectedAnswer` returns null and a listener passed
     * to `setOnShapeItemClickListener` is dropped, so set this first.
     */
    internal var adapter: MicroIconAdapter? = null

    /**
     * The setter only stores the value and does nothing else when the scheme changes.
     */
    var colorScheme: MicroColorScheme? = null
        set(value) {
            field = value
        }

    init {
        val view = inflate(context, R.layout.view_micro_shape, this)
        recycler = view.findViewById(R.id.view_micro_shape_recycler)
        labelLeft = view.findViewById(R.id.view_micro_shape_label_left)
        labelRight = view.findViewById(R.id.view_micro_shape_label_right)
    }

    val selectedAnswer: QuestionPointAnswer? get() = adapter?.selectedAnswer

    fun setOnShapeItemClickListener(listener: ShapeItemClickListener?) {
        adapter?.listener = listener
    }
}
