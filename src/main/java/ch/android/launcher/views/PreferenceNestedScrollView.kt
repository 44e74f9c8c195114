package ch.android.launcher.views

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

/** The scrolling root of the app-categorization settings layout (fragment_app_categorization). */
class PreferenceNestedScrollView(context: Context, attrs: AttributeSet?) :
  NestedScrollView(context, attrs)
