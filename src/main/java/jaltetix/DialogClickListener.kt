/*
 * Handles clicks for several launcher and settings dialogs through one listener. kind decides both
 * the type that target is cast to and the action that runs. target must match the type its kind
 * expects, or the cast throws.
 */
package jaltetix

import android.content.DialogInterface
import ch.android.launcher.LawnchairLauncher
import ch.android.launcher.adaptive.IconShapePreference
import ch.android.launcher.settings.ui.GridSizePreference
import ch.android.launcher.settings.ui.SingleDimensionGridSizePreference
import com.android.launcher3.LauncherAppState
import com.android.launcher3.Utilities
import com.android.launcher3.util.PackageManagerHelper

// Shared click listener for several dialogs; kind selects the handler for target.
class DialogClickListener(val target: Any?, val kind: Int) :
    DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, `val`: Int) {
        when (this.kind) {
            // Asks for storage permission through the launcher passed as target.
            0 -> {
                val launcher = this.target as LawnchairLauncher
                val staticFlag = LawnchairLauncher.staticFlag
                Utilities.requestStoragePermission(launcher)
            }

            // Closes the shape dialog and reopens the preference's dialog with custom shape mode
            // off.
            1 -> {
                val dialog = this.target as IconShapePreference.ShapeDialogA?
                val dialogId = IconShapePreference.ShapeDialogA.DIALOG_ID
                dialog!!.dismiss()
                val preferenceA = dialog.preference as IconShapePreference
                preferenceA.customShapeMode = false
                preferenceA.preferenceManager.showDialog(preferenceA)
            }

            // Same as kind 1, but turns custom shape mode on before reopening.
            2 -> {
                val dialog = this.target as IconShapePreference.ShapeDialogB?
                val dialogId = IconShapePreference.ShapeDialogB.DIALOG_ID
                dialog!!.dismiss()
                val preferenceB = dialog.preference as IconShapePreference
                preferenceB.customShapeMode = true
                preferenceB.preferenceManager.showDialog(preferenceB)
            }

            // Resets rows and columns to the device profile's original grid and refreshes the
            // summary so the change shows at once.
            3 -> {
                val pickerA = this.target as GridSizePickerDialog?
                val i = GridSizePickerDialog.REQUEST_CODE
                val idp = LauncherAppState.getIDP(pickerA!!.context)
                val prefA = pickerA.preference as GridSizePreference
                val maxRows = idp.numRowsOriginal
                val maxColumns = idp.numColumnsOriginal
                val prefs = prefA.gridPrefs
                prefs.numRows = maxRows
                prefs.numColumns = maxColumns
                prefA.refreshSummary()
            }

            // Resets the single dimension to the preference's default and shows the resulting
            // display value as its summary.
            4 -> {
                val pickerB = this.target as NumRowsPickerDialog?
                val DEFAULT = NumRowsPickerDialog.DEFAULT_VALUE
                val prefB = pickerB!!.preference as SingleDimensionGridSizePreference
                val numRows = prefB.defaultValue.value
                val gridPrefsA = prefB.gridPrefs
                gridPrefsA.count = numRows.toInt()
                prefB.setSummary(gridPrefsA.displayValue().toString())
            }

            else -> {
                // Any kind other than 0 to 4 ends here. It opens a market search for a weather
                // icon pack when an activity is attached, and it always dismisses the dialog.
                val pickerC = this.target as IconPackPreferenceDialog?
                val initialIndex = IconPackPreferenceDialog.INITIAL_INDEX
                val ac = pickerC!!.activity
                if (ac != null) {
                    ac.startActivity(
                        PackageManagerHelper.getMarketSearchIntent(
                            pickerC.activity,
                            "Chronus Weather Icons"
                        )
                    )
                }
                di.dismiss()
            }
        }
    }
}
