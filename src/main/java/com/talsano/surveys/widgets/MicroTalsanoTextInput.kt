package com.talsano.surveys.widgets

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.graphics.ColorUtils
import com.talsano.surveys.entities.survey.theme.MicroColorScheme

/** Text answer field of the micro theme. */
class MicroTalsanoTextInput(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {
    private var watcher: TextWatcher? = null

    /** Colours the field with the scheme's answer colour (hint at half strength). */
    fun a(colorScheme: MicroColorScheme) {
        setTextColor(colorScheme.answer)
        setHintTextColor(ColorUtils.setAlphaComponent(colorScheme.answer, 128))
    }

    /** Shows [text], takes the focus when [focus], and reports every edit to [onTextChanged]. */
    fun b(text: String?, focus: Boolean, onTextChanged: (String) -> Unit) {
        watcher?.let { removeTextChangedListener(it) }
        setText(text)
        if (focus) requestFocus()
        watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = onTextChanged(s?.toString() ?: "")
        }.also { addTextChangedListener(it) }
    }
}
