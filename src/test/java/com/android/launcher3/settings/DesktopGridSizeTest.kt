/*
 * Drives the settings screen through Robolectric to open the desktop grid editor, sets its seek
 * bars and leaves with back. It then resumes a launcher that was stopped before settings opened
 * and reads the grid it now uses. The launcher and settings share state only through what the
 * editor stores. The order of steps therefore matters: the launcher is stopped first and resumed
 * only after back is pressed.
 */
package com.android.launcher3.settings

import androidx.preference.Preference
import ch.android.launcher.settings.ui.SettingsActivity
import ch.android.launcher.wallpaper.WallpaperBackgroundImageViewTest
import ch.android.launcher.LawnchairLauncher
import jaltetix.DesktopGridSizeFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The desktop grid editor opened from settings stores rows, columns and padding for the home grid. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [WallpaperBackgroundImageViewTest.SdkWallpaperManager::class])
class DesktopGridSizeTest {
    @Test
    fun desktopGridEditorStoresGridUsedByTheHomeGrid() {
        // Stopped here so that the checks at the end see the launcher only after it has been
        // restarted and resumed.
        val home = Robolectric.buildActivity(LawnchairLauncher::class.java).setup().pause().stop()
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val settings = activity.supportFragmentManager.fragments[0] as SettingsActivity.PreferencesFragment
        ShadowLooper.idleMainLooper()
        // Relies on the desktop grid row being adapter position 3 of the preference list. The
        // non-null assertion fails the test if that holder is not bound yet, which is why the main
        // looper is idled first.
        settings.listView.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        ShadowLooper.idleMainLooper()
        val editor = activity.supportFragmentManager.fragments.filterIsInstance<DesktopGridSizeFragment>().single()
        val bars = editor.customGridView.binding
        // The seek bar progress is offset by 3 from the shown value. Progress 5 shows rows 8, as
        // the assertion below checks, and width progress 0 gives the 3 columns checked later.
        bars.heightSeekbar.progress = 8 - 3
        bars.widthSeekbar.progress = 3 - 3
        bars.workspacePaddingLeftSeekbar.progress = 30
        assertEquals("8", bars.heightValue.text.toString())

        activity.onBackPressedDispatcher.onBackPressed()
        ShadowLooper.idleMainLooper()
        home.restart().start().resume()
        ShadowLooper.idleMainLooper()
        val grid = home.get().deviceProfile.inv
        assertEquals(8, grid.numRows)
        assertEquals(3, home.get().appsView.columnCount)
        // Padding progress 30 is expected to come back as a left padding scale of 1.5.
        assertEquals(1.5f, grid.workspacePaddingLeftScale)
        assertEquals("8x3", settings.findPreference<Preference>("pref_desktop_grid")!!.summary)
    }
}
