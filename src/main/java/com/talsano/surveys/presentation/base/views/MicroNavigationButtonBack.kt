package com.talsano.surveys.presentation.base.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import com.talsano.surveys.entities.survey.theme.MicroColorScheme

/**
 * The submit view's outlined back button, declared nowhere: written from its caller
 * (MicroSubmitFragment gives it the colour scheme [a], whose button colour its text takes, and its outline).
 */
class MicroNavigationButtonBack @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatButton(context, attrs) {
    var a: MicroColorScheme? = null
        set(value) {
            field = value
            value?.let { setTextColor(it.button) }
        }
}
