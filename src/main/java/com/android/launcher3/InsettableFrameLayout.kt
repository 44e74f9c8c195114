package com.android.launcher3

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A frame whose children take the window insets (Launcher3's InsettableFrameLayout). Declared nowhere:
 * written from its callers (ThemedBaseActivity, the settings drag layer), with only what they use.
 */
open class InsettableFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /** A child's place in the frame. */
    open class LayoutParams(width: Int, height: Int) : FrameLayout.LayoutParams(width, height)
}
