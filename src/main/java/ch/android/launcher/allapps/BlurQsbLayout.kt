package ch.android.launcher.allapps

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import ch.android.launcher.views.BlurScrimView

/** A search bar that can sit in a home-screen widget; it keeps the scrim it is drawn over. */
class BlurQsbLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    var widgetMode = false
        private set
    var scrimView: BlurScrimView? = null
        private set

    fun setWidgetMode(widgetMode: Boolean) {
        this.widgetMode = widgetMode
    }

    fun setScrimView(scrimView: BlurScrimView?) {
        this.scrimView = scrimView
    }
}
