package ch.android.launcher.settings.ui

import android.content.Context
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

/** A bottom sheet showing one settings view (LauncherHelper.showSettingsSheet). */
class SettingsBottomSheet(context: Context) {
    private val dialog = BottomSheetDialog(context)

    fun show(view: View, translucent: Boolean) {
        dialog.setContentView(view)
        if (translucent) dialog.window?.setDimAmount(0f)
        dialog.show()
    }

    fun dismiss() = dialog.dismiss()

    companion object {
        @JvmStatic
        fun inflate(context: Context) = SettingsBottomSheet(context)
    }
}
