/*
 * Tints an EditTextPreference dialog: once the view is bound, the text field's highlight and
 * background tint take the accent color from ColorResolverRegistry, and on start the AlertDialog
 * is handed to ViewUtils2.styleDialog when present.
 */
package jaltetix

import android.content.res.ColorStateList
import android.view.View
import android.widget.EditText

import androidx.appcompat.app.AlertDialog
import androidx.preference.EditTextPreferenceDialogFragmentCompat

class TintedEditTextPreferenceDialog : EditTextPreferenceDialogFragmentCompat() {

    override fun onBindDialogView(view: View) {
        super.onBindDialogView(view)

        // Skipped when the fragment has no context.
        val context = context ?: return
        val color = ColorResolverRegistry.getInstance(context).resolveAccentColor()
        val tintStateList = ColorStateList.valueOf(color)

        view.findViewById<EditText>(android.R.id.edit)?.apply {
            highlightColor = color
            backgroundTintList = tintStateList
        }
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog as AlertDialog?
        ViewUtils2.styleDialog(dialog ?: return )
    }
}
