package ch.android.launcher.adaptive

import android.content.Context
import android.util.AttributeSet
import androidx.preference.DialogPreference
import androidx.preference.PreferenceDialogFragmentCompat

/** The icon shape setting; its dialog shows the shapes list or, in custom shape mode, the custom shape (DialogClickListener 1, 2). */
class IconShapePreference(context: Context, attrs: AttributeSet?) : DialogPreference(context, attrs) {
    var customShapeMode = false

    class ShapeDialogA : PreferenceDialogFragmentCompat() {
        override fun onDialogClosed(positiveResult: Boolean) {}
        companion object { const val DIALOG_ID = 0 }
    }

    class ShapeDialogB : PreferenceDialogFragmentCompat() {
        override fun onDialogClosed(positiveResult: Boolean) {}
        companion object { const val DIALOG_ID = 1 }
    }
}
