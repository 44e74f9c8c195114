package ch.android.launcher.settings.ui

import android.content.Context
import android.util.AttributeSet
import androidx.preference.DialogPreference
import com.android.launcher3.LauncherAppState
import com.android.launcher3.R
import jaltetix.GridPreferenceHolder

/** A grid size of one dimension (e.g. the app drawer's columns) picked in NumRowsPickerDialog; 0 stored = the screen's own. */
open class SingleDimensionGridSizePreference(context: Context, attrs: AttributeSet?, val gridPrefs: GridPreferenceHolder) :
    DialogPreference(context, attrs) {
    val grid get() = gridPrefs
    val defaultSize = LauncherAppState.getIDP(context).numColumns
    val defaultValue = lazy { defaultSize }

    init {
        dialogLayoutResource = R.layout.pref_dialog_num_rows
        summary = (grid.size.takeIf { it > 0 } ?: defaultSize).toString()
    }
}
