package ch.android.launcher.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The column inside fragment_app_categorization's scroll view that holds its included sections. */
class InsettableLinearLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs)
