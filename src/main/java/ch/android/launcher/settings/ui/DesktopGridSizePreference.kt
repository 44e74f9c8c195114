/*
 * Opens DesktopGridSizeFragment and shows the workspace grid as rows x columns in its summary,
 * recomputed on each onResume.
 */
package ch.android.launcher.settings.ui

import android.content.Context
import android.util.AttributeSet
import androidx.preference.Preference
import com.android.launcher3.LauncherAppState
import jaltetix.DesktopGridSizeFragment
import jaltetix.GridPrefs
import jaltetix.PreferenceMarker

class DesktopGridSizePreference(
    context: Context,
    attrs: AttributeSet?
) : Preference(context, attrs), PreferenceMarker {

    val gridPrefs = GridPrefs.INSTANCE.getInstance(context)
    val deviceProfile = LauncherAppState.getIDP(context)

    init {
        fragment = DesktopGridSizeFragment::class.java.name
    }

    override fun onResume() {
        // A stored value of zero or less counts as unset and falls back to the device profile. For
        // example, numRows 0 with numRowsOriginal 5, and numColumns 4, gives "5x4".
        val rows = gridPrefs.numRows.takeIf { it > 0 } ?: deviceProfile.numRowsOriginal
        val cols = gridPrefs.numColumns.takeIf { it > 0 } ?: deviceProfile.numColumnsOriginal

        summary = "${rows}x${cols}"
    }
}
