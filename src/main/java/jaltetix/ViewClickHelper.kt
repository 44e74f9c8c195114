package jaltetix

import android.util.TypedValue
import android.view.View

/** View helpers shared by the screens. */
object ViewClickHelper {
    /** Gives the view the theme's touch ripple as its foreground. */
    @JvmStatic
    fun applyRipple(view: View) {
        val value = TypedValue()
        view.context.theme.resolveAttribute(android.R.attr.selectableItemBackground, value, true)
        view.foreground = view.context.getDrawable(value.resourceId)
    }

    @JvmStatic fun show(view: View) { view.visibility = View.VISIBLE }

    @JvmStatic fun hide(view: View) { view.visibility = View.GONE }
}

fun View.show() = ViewClickHelper.show(this)

fun View.hide() = ViewClickHelper.hide(this)

fun View.setVisible(visible: Boolean) = if (visible) show() else hide()
