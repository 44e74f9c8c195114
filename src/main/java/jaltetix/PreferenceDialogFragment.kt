/*
 * Applies ViewUtils2.styleDialog to this list preference's dialog each time it starts, after the
 * base class has started it.
 */
package jaltetix

import androidx.appcompat.app.AlertDialog
import androidx.preference.ListPreferenceDialogFragmentCompat

open class PreferenceDialogFragment : ListPreferenceDialogFragmentCompat() {
    final override fun onStart() {
        super.onStart()
        dialog?.let {
            it as AlertDialog
        }?.let { ViewUtils2.styleDialog(it) }
    }
}
