/*
 * Opens DesktopGridSizeFragment and shows the hotseat icon count as its summary, recomputed on
 * each onResume.
 */
package ch.android.launcher.settings.ui

import android.content.Context
import android.util.AttributeSet
import androidx.preference.Preference
import com.android.launcher3.LauncherAppState
import jaltetix.DesktopGridSizeFragment
import jaltetix.GridPrefs
import jaltetix.PreferenceMarker

class DockGridSizePreference(
    context: Context,
    attrs: AttributeSet?
) : Preference(context, attrs), PreferenceMarker {

    val gridPrefs = GridPrefs.INSTANCE.getInstance(context)
    val deviceProfile = LauncherAppState.getIDP(context)

    init {
        fragment = DesktopGridSizeFragment::class.java.name
    }

    override fun onResume() {
        // A count of zero or less falls back to the profile's original. For example, 0 with
        // numHotseatIconsOriginal 5 shows "5", while a stored 6 shows "6".
        val qty = gridPrefs.numHotseatIcons.takeIf { it > 0 } ?: deviceProfile.numHotseatIconsOriginal
        summary = qty.toString()
    }
}
