package com.talsano.surveys.presentation.base.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import com.android.launcher3.R
import jaltetix.ButtonLabels
import jaltetix.DefaultSubmitState
import jaltetix.HiddenSubmitState
import jaltetix.MicroSubmitClickListener
import jaltetix.MultiStepSubmitState
import jaltetix.SubmitState
import jaltetix.Supplier2

/**
 * A point's submit bar: divider [c], back button [d] (runs [a]) and submit button [g] (runs [b]),
 * labelled by [r]. Declared nowhere: written from its callers (MicroSubmitFragment,
 * MicroSubmitClickListener: kind 0 is the submit click, any other the back click).
 */
class MicroSubmitView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    @JvmField var a: Supplier2? = null
    @JvmField var b: Supplier2? = null
    @JvmField val c: View
    @JvmField val d: MicroNavigationButtonBack
    @JvmField val g: Button
    @JvmField var r: ButtonLabels? = null

    init {
        orientation = VERTICAL
        inflate(context, R.layout.view_micro_submit, this)
        c = findViewById(R.id.view_micro_submit_divider)
        d = findViewById(R.id.view_micro_submit_back)
        g = findViewById(R.id.survey_submit)
        d.setOnClickListener(MicroSubmitClickListener(this, 1))
        g.setOnClickListener(MicroSubmitClickListener(this, 0))
    }

    fun setOnBackClick(onClick: () -> Unit) {
        a = Supplier2 { onClick() }
    }

    fun setOnSubmitClick(onClick: () -> Unit) {
        b = Supplier2 { onClick() }
    }

    fun setState(state: SubmitState) {
        visibility = if (state == HiddenSubmitState) View.GONE else View.VISIBLE
        d.visibility = if (state is MultiStepSubmitState && r?.showBackButton == true) View.VISIBLE else View.GONE
        g.isEnabled = when (state) {
            is DefaultSubmitState -> state.isEnabled
            is MultiStepSubmitState -> state.isEnabled
            else -> false
        }
    }

    companion object {
        /** Read before a click is handled. */
        @JvmField val v = 0
    }
}
