/*
 * A dialog preference using pref_dialog_grid_size whose summary shows the grid as rows x columns.
 * The summary is set once in init, so later changes appear only after refreshSummary is called
 * again.
 */
package ch.android.launcher.settings.ui

import android.content.Context
import android.util.AttributeSet
import androidx.preference.DialogPreference
import com.android.launcher3.LauncherAppState
import com.android.launcher3.R
import jaltetix.GridPrefs
import kotlin.Pair

class GridSizePreference(
    context: Context,
    attrs: AttributeSet?
) : DialogPreference(context, attrs) {

    val gridPrefs = GridPrefs.INSTANCE.getInstance(context)
    val deviceProfile = LauncherAppState.getIDP(context)

    init {
        refreshSummary()
    }

    private val gridSize: Pair<Int, Int> get() {
        // Values of zero or less fall back to the device profile. For example, rows 0 with
        // numRowsOriginal 6, and cols 5, gives "6x5".
        val rows = gridPrefs.numRows.takeIf { it > 0 } ?: deviceProfile.numRowsOriginal
        val cols = gridPrefs.numColumns.takeIf { it > 0 } ?: deviceProfile.numColumnsOriginal
        return Pair(rows, cols)
    }

    fun refreshSummary() {
        val grid = gridSize
        summary = "${grid.first}x${grid.second}"
    }

    override fun getDialogLayoutResource(): Int {
        return R.layout.pref_dialog_grid_size
    }
}
