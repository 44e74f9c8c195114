/*
 * Lets the user pick a row count for a grid size preference with a seek bar whose progress is
 * offset by the minimum row count. onCreate takes the starting count from saved state or the
 * preference's grid. onBindDialogView then maps that count onto the bar and registers for accent
 * color changes. On a positive close, onDialogClosed writes the chosen count back. onCreate must
 * run before onBindDialogView, because the bar's start position is read from rows.
 */
package jaltetix

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.preference.PreferenceDialogFragmentCompat

import ch.android.launcher.settings.ui.SingleDimensionGridSizePreference

import com.android.launcher3.R

class NumRowsPickerDialog : PreferenceDialogFragmentCompat(), SeekBar.OnSeekBarChangeListener,
    ColorChangeListener {

    var rowsPicker: SeekBar? = null
    var rowsLabel: TextView? = null
    var rows = DEFAULT_VALUE

    /**
     * Bar positions 0 to 6 map to rows 3 to 9, so position 2 shows and saves 5.
     */
    val minRows = 3
    val maxRows = 9

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onBindDialogView(view: View) {
        super.onBindDialogView(view)
        rowsPicker = view.findViewById(R.id.numRowsPicker)
        rowsLabel = view.findViewById(R.id.numRowsLabel)
        rowsPicker?.apply {
            // Max is the span between the bounds, so with progress starting at 0 the count never
            // drops below minRows.
            max = maxRows - minRows
            progress = rows - minRows
            setOnSeekBarChangeListener(this@NumRowsPickerDialog)
        }
        rowsLabel?.text = (minRows + (rowsPicker?.progress ?: 0)).toString()
        // onDetach removes this listener under the same key, so the two keys must stay matched.
        context?.also { ColorResolverRegistry.getInstance(it).addListener(this, "pref_accentColorResolver") }
    }

    override fun onColorChange(event: ColorChangeEvent) {
        if (event.key == "pref_accentColorResolver") {
            val c = ColorStateList.valueOf(event.color)
            rowsPicker?.apply {
                progressBackgroundTintList = c
                progressTintList = c
                thumbTintList = c
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val grid = (preference as SingleDimensionGridSizePreference).grid
        val value = grid.size
        // A count saved before the dialog was recreated wins over the preference's stored size.
        rows = savedInstanceState?.getInt("rows") ?: value
    }

    override fun onDetach() {
        super.onDetach()
        context?.also { ColorResolverRegistry.getInstance(it).removeListener(this, "pref_accentColorResolver") }
    }

    override fun onDialogClosed(positiveResult: Boolean) {
        if (positiveResult) {
            val preference = preference as SingleDimensionGridSizePreference
            // Reads the bar rather than rows, because rows holds only the starting value.
            var value = minRows + (rowsPicker?.progress ?: 0)
            if (value <= 0) {
                value = preference.defaultSize
            }
            preference.grid.size = value
            preference.summary = preference.grid.size.toString()
        }
    }

    override fun onPrepareDialogBuilder(builder: AlertDialog.Builder) {
        super.onPrepareDialogBuilder(builder)
        builder.setNeutralButton(R.string.theme_default, DialogClickListener(this, 4))
    }

    /**
     * While dragging, only the label follows the bar. Nothing is stored until the dialog closes
     * positively.
     */
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        rowsLabel?.text = (minRows + progress).toString()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored as a row count, which is what onCreate reads back
        rowsPicker?.let { outState.putInt("rows", it.progress + minRows) }
    }

    override fun onStart() {
        super.onStart()
        (dialog as AlertDialog).applyAccent()
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {}
    override fun onStopTrackingTouch(seekBar: SeekBar?) {}
}
