package ch.android.launcher.views

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The app drawer's scrim (id `scrim_view`) that search bars are drawn over. */
class BlurScrimView(context: Context, attrs: AttributeSet?) : View(context, attrs)
