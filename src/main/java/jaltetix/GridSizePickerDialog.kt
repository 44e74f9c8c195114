/*
 * Runs the dialog of GridSizePreference. onBindDialogView sets both pickers to the range 3 to 9
 * and starts each at the stored value, or at the device's original count when nothing is stored.
 * onDialogClosed writes both values only on OK, then refreshes the preference summary. The pickers
 * are lateinit and assigned in onBindDialogView, so onDialogClosed relies on that having run
 * first.
 */
package jaltetix

import android.view.View
import android.widget.NumberPicker
import androidx.core.os.bundleOf
import androidx.preference.PreferenceDialogFragmentCompat
import ch.android.launcher.settings.ui.GridSizePreference
import com.android.launcher3.R

/**
 * The dialog of [GridSizePreference]: pickers for the home screen rows and columns, starting at
 * the current grid; OK stores them in the preference's GridPrefs.
 */
class GridSizePickerDialog : PreferenceDialogFragmentCompat() {
    private lateinit var rowsPicker: NumberPicker
    private lateinit var columnsPicker: NumberPicker

    override fun onBindDialogView(view: View) {
        super.onBindDialogView(view)
        val preference = preference as GridSizePreference
        val idp = preference.deviceProfile
        rowsPicker = view.findViewById<NumberPicker>(R.id.rowsPicker).apply {
            minValue = MIN_SIZE
            maxValue = MAX_SIZE
            // A stored 0 means unset, so the picker starts at the device profile's original row
            // count.
            value = preference.gridPrefs.numRows.takeIf { it > 0 } ?: idp.numRowsOriginal
        }
        columnsPicker = view.findViewById<NumberPicker>(R.id.columnsPicker).apply {
            minValue = MIN_SIZE
            maxValue = MAX_SIZE
            value = preference.gridPrefs.numColumns.takeIf { it > 0 } ?: idp.numColumnsOriginal
        }
    }

    override fun onDialogClosed(positiveResult: Boolean) {
        if (!positiveResult) return
        val preference = preference as GridSizePreference
        // Writing a picker value makes it positive, so from then on it overrides the device grid
        // through customizeGrid.
        preference.gridPrefs.numRows = rowsPicker.value
        preference.gridPrefs.numColumns = columnsPicker.value
        preference.refreshSummary()
    }

    companion object {
        const val REQUEST_CODE = 0
        private const val MIN_SIZE = 3
        private const val MAX_SIZE = 9

        @JvmStatic
        fun newInstance(key: String) = GridSizePickerDialog().apply { arguments = bundleOf(ARG_KEY to key) }
    }
}
