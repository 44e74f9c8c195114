/*
 * Keeps one Material bottom-sheet dialog per instance, so show, setEnabled and dismiss all act on
 * the same window.
 */
package ch.android.launcher.settings.ui

import android.content.Context
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

/** A bottom sheet showing one settings view (LauncherHelper.showSettingsSheet). */
class SettingsBottomSheet(context: Context) {
    private val dialog = BottomSheetDialog(context)

    fun show(view: View, translucent: Boolean) {
        dialog.setContentView(view)
        // A dim amount of 0 leaves the screen behind a translucent sheet undimmed; otherwise the
        // dialog's own dim stays.
        if (translucent) dialog.window?.setDimAmount(0f)
        dialog.show()
    }

    fun dismiss() = dialog.dismiss()

    /** Blocks (false) or allows the sheet's controls while an action runs (SwitchCallback cases 11, 12). */
    fun setEnabled(enabled: Boolean) {
        // The Material sheet container holds the shown view, so switching it reaches every control
        // inside; when the container is not found, nothing changes.
        dialog.findViewById<android.view.View>(com.google.android.material.R.id.design_bottom_sheet)?.let { setEnabledTree(it, enabled) }
    }

    private fun setEnabledTree(view: View, enabled: Boolean) {
        view.isEnabled = enabled
        if (view is android.view.ViewGroup) {
            for (i in 0 until view.childCount) setEnabledTree(view.getChildAt(i), enabled)
        }
    }

    companion object {
        @JvmStatic
        fun inflate(context: Context) = SettingsBottomSheet(context)
    }
}
