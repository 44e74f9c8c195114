package com.talsano.surveys.presentation.base.views

import android.content.Context
import android.widget.FrameLayout

/**
 * The footer of a micro survey screen, with the callback its button runs. Declared nowhere: written
 * from its one caller (ClickHandler kind 15, the footer click), with only what that reads.
 */
class MicroSurveyFooter(context: Context) : FrameLayout(context) {
    /** Run when the footer is clicked (none: the click does nothing). */
    @JvmField var a: (() -> Unit)? = null

    companion object {
        /** Read before the footer click is handled. */
        @JvmField val g = 0
    }
}
