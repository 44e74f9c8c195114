/*
 * Holds the offboarding flow's shared constants: the intent extra key that carries the screen
 * type, the analytics event names that the fragments pass to the view model, and a helper that
 * links a live character counter to a text field. The counter is driven only by a TextWatcher
 * attached to the field, so it updates on each edit and needs no other call.
 */
package com.android.launcher3.offboarding

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.android.launcher3.R

/**
 * Contains constants and utility functions used in the offboarding flow.
 */
object Extras {

    const val OFFBOARDING_TYPE: String = "OFFBOARDING_TYPE"

    /**
     * Used as the counter's second format argument and compared with the current length to pick
     * the counter's color.
     */
    private const val TEXT_LIMIT = 1200

    /**
     * Call once per field during view setup, because each call adds another watcher; the counter
     * text is first written on the first edit.
     */
    fun setTextLimit(editText: AppCompatEditText, tvTextLimit: TextView) {

        editText.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(c: CharSequence?, s: Int, b: Int, count: Int) {

                editText.context?.let {

                    // Null text counts as zero, and the string resource receives the current
                    // length and the limit as its two format arguments.
                    val currentLength = c?.length ?: 0
                    tvTextLimit.text = editText.context.getString(
                        R.string.str_slash_separator, currentLength, TEXT_LIMIT
                    )

                    // Exact equality: at 1200 characters the counter switches to c_E82323, while
                    // at 1199 it stays white_alpha_70.
                    if (currentLength == TEXT_LIMIT) {
                        tvTextLimit.setTextColor(ContextCompat.getColor(it, R.color.c_E82323))
                    } else {
                        tvTextLimit.setTextColor(ContextCompat.getColor(it, R.color.white_alpha_70))
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) { }
        })
    }

    /** This class holds various Analytics event names */
    object Analytics {
        const val OFFBOARDING_FLOW_STARTED = "offboarding_flow_started"

        const val OFFBOARDING_FLOW_FEEDBACK_CLICK = "offboarding_flow_feedback_click"
        const val OFFBOARDING_FLOW_SKIP_CLICK = "offboarding_flow_skip_click"

        const val OFFBOARDING_FLOW_FEEDBACK_CONTINUE_CLICK = "offboarding_flow_feedback_continue_click"
        const val OFFBOARDING_FLOW_FEEDBACK_SKIP_CLICK = "offboarding_flow_feedback_skip_click"

        const val OFFBOARDING_FLOW_SUGGESTIONS_CONTINUE_CLICK = "offboarding_flow_suggestions_continue_click"
        const val OFFBOARDING_FLOW_SUGGESTIONS_SKIP_CLICK = "offboarding_flow_suggestions_skip_click"

        const val OFFBOARDING_FINAL_SCREEN_SHOWN = "offboarding_final_screen_shown"
        const val OFFBOARDING_FINAL_SCREEN_UNINSTALL_CLICK = "offboarding_final_screen_uninstall_click"
    }
}
