package jaltetix

import android.content.Context
import android.content.ContextWrapper
import com.android.launcher3.Launcher

object ViewUtils2 {
    /** The launcher a view's (possibly wrapped) context belongs to, or null outside a launcher. */
    @JvmStatic
    fun getLauncherOrNull(context: Context): Launcher? {
        var current: Context? = context
        while (current is ContextWrapper && current !is Launcher) current = current.baseContext
        return current as? Launcher
    }

    @JvmStatic
    fun getPrefs(context: Context) = com.android.launcher3.Utilities.getLawnchairPrefs(context)

    @JvmStatic
    fun setViewEnabled(view: android.view.View, enabled: Boolean) { view.isEnabled = enabled }

    /** The launcher's text styles: 4 = dialog titles (bold), others plain (e.g. 2, dialog buttons). */
    @JvmStatic
    fun applyTextStyle(view: android.widget.TextView, style: Int) {
        view.typeface = android.graphics.Typeface.create(view.typeface, if (style == 4) android.graphics.Typeface.BOLD else android.graphics.Typeface.NORMAL)
    }

    @JvmStatic
    fun styleDialog(dialog: androidx.appcompat.app.AlertDialog) = dialog.applyAccent()

    @JvmStatic
    fun from(context: Context) = getPrefs(context)

    /** A list row's summary line: shown in the secondary text style, or hidden. */
    @JvmStatic
    fun applySummaryStyle(view: android.widget.TextView, visible: Boolean) {
        view.visibility = if (visible) android.view.View.VISIBLE else android.view.View.GONE
        view.alpha = 0.7f
    }

    @JvmStatic
    fun applyTint(button: android.widget.CompoundButton, color: Int) {
        button.buttonTintList = android.content.res.ColorStateList.valueOf(color)
    }
}
