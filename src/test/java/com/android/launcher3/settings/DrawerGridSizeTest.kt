/*
 * Opens the drawer grid preference's picker dialog from settings, moves its seek bar and presses
 * one of its buttons. It then builds a launcher to compare the app drawer's column count with what
 * was picked. pickDrawerColumns does the settings half and returns the preference, so each test
 * can read its summary. A new settings activity is built for every pick.
 */
package com.android.launcher3.settings

import android.content.DialogInterface
import android.widget.SeekBar
import androidx.appcompat.app.AlertDialog
import androidx.preference.Preference
import ch.android.launcher.LawnchairLauncher
import ch.android.launcher.TestApps
import ch.android.launcher.settings.ui.SettingsActivity
import ch.android.launcher.wallpaper.WallpaperBackgroundImageViewTest
import com.android.launcher3.R
import jaltetix.NumRowsPickerDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The drawer columns picked in settings (NumRowsPickerDialog) are the app drawer's columns. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [WallpaperBackgroundImageViewTest.SdkWallpaperManager::class])
class DrawerGridSizeTest {
    /**
     * button is a DialogInterface button constant. The picker is found by type, so exactly one
     * NumRowsPickerDialog must be open when it is looked up.
     */
    private fun pickDrawerColumns(button: Int, columns: Int = 0): Preference {
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val settings = activity.supportFragmentManager.fragments[0] as SettingsActivity.PreferencesFragment
        ShadowLooper.idleMainLooper()
        val pref = settings.findPreference<Preference>("pref_drawer_grid")!!
        pref.performClick()
        ShadowLooper.idleMainLooper()
        val picker = activity.supportFragmentManager.fragments.filterIsInstance<NumRowsPickerDialog>().single()
        val dialog = picker.dialog as AlertDialog
        // Converts the wanted column count to progress by subtracting the picker's minRows. With
        // the default columns of 0 the progress is negative, which a seek bar clamps to its lowest
        // value.
        dialog.findViewById<SeekBar>(R.id.numRowsPicker)!!.progress = columns - picker.minRows
        // The idle after the click runs any work the button posts before the caller reads the
        // summary.
        dialog.getButton(button).performClick()
        ShadowLooper.idleMainLooper()
        return pref
    }

    @Test
    fun drawerColumnsAreStoredAndUsedByTheDrawer() {
        assertEquals("7", pickDrawerColumns(DialogInterface.BUTTON_POSITIVE, 7).summary)
        val launcher = Robolectric.buildActivity(LawnchairLauncher::class.java).setup().get()
        TestApps.idleLoader()
        // Showing the drawer must switch appsView to the stored 7 columns. Hiding it must fall
        // back to the home grid's column count, as the next two assertions check.
        launcher.showAllApps(true)
        assertEquals(7, launcher.appsView.columnCount)
        launcher.showAllApps(false)
        assertEquals(launcher.deviceProfile.inv.numColumns, launcher.appsView.columnCount)
    }

    @Test
    fun defaultButtonResetsToTheHomeColumns() {
        pickDrawerColumns(DialogInterface.BUTTON_POSITIVE, 8)
        // The neutral button is expected to reset whatever the seek bar holds. After an earlier
        // pick of 8, the summary must show the home column count as a number.
        val pref = pickDrawerColumns(DialogInterface.BUTTON_NEUTRAL)
        val launcher = Robolectric.buildActivity(LawnchairLauncher::class.java).setup().get()
        assertEquals(launcher.deviceProfile.inv.numColumns.toString(), pref.summary)
        launcher.showAllApps(true)
        assertEquals(launcher.deviceProfile.inv.numColumns, launcher.appsView.columnCount)
    }
}
