/*
 * Drives the app selection wizard dialog on a fixed 360 by 640 dp screen. Two apps are installed
 * and loaded, the wizard is launched through the launcher's view model and found by its tag, and
 * the search field narrows the list to one match. One test picks that app and confirms, then
 * checks it appears on the home grid exactly once and the wizard use count is one. Another checks
 * that tapping select-all during a search selects nothing. A third builds a four-app folder and
 * checks the quarter bounds of its layered icon.
 */
package com.android.launcher3.popup

import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.LayerDrawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ch.android.launcher.LawnchairLauncher
import ch.android.launcher.TestApps
import com.android.launcher3.FolderInfo
import com.android.launcher3.R
import com.android.launcher3.WorkspaceItemInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppSelectionWizardTest {
    @Test
    fun searchPickAndConfirmLeavesThePickedAppOnTheHomeScreenOnce() {
        TestApps.install("Maps", "org.maps")
        TestApps.install("Notes", "org.notes")
        val launcher = Robolectric.buildActivity(LawnchairLauncher::class.java).setup().get()
        TestApps.idleLoader()
        launcher.viewModel.launchAppSelectionWizard(2000)
        ShadowLooper.idleMainLooper()
        val dialog = launcher.supportFragmentManager.findFragmentByTag("app_selection_wizard") as AppSelectionWizardDialog
        val root = dialog.requireView()
        // "not" matches Notes but not Maps, so exactly one item is expected.
        root.findViewById<android.widget.EditText>(R.id.search).setText("not")
        ShadowLooper.idleMainLooper()
        val list = root.findViewById<RecyclerView>(R.id.rv_installed_apps)
        // Exact 720 by 1280 measure and layout make the list create a child view for position 0.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 720, 1280)
        assertEquals(1, list.adapter!!.itemCount)
        // Tapping the card adds the app to the view model's selectedAppList, which is read back
        // next.
        list.getChildAt(0).findViewById<View>(R.id.appCard).performClick()
        // single() fails if the tap selected nothing or more than one app.
        val picked = launcher.viewModel.selectedAppList.single().itemInfo
        assertEquals("org.notes", picked.targetComponent!!.packageName)
        root.findViewById<View>(R.id.yesBtn).performClick()
        // Idling the loader and then the main looper lets the confirmed change reach the home grid
        // before it is read.
        TestApps.idleLoader()
        ShadowLooper.idleMainLooper()
        assertNull(launcher.supportFragmentManager.findFragmentByTag("app_selection_wizard"))
        // Labels come only from children whose tag is a WorkspaceItemInfo; other children are
        // skipped.
        val home = (0 until launcher.appsView.childCount).mapNotNull { (launcher.appsView.getChildAt(it).tag as? WorkspaceItemInfo)?.title?.toString() }
        // Counting matches, rather than checking presence, catches the picked app being placed
        // twice.
        assertEquals(1, home.count { it == picked.title.toString() })
        assertEquals(1, launcher.viewModel.getAppWizardUseCount())
    }

    @Test
    fun tappingSelectAllWhileSearchingSelectsNothing() {
        TestApps.install("Maps", "org.maps")
        TestApps.install("Notes", "org.notes")
        val launcher = Robolectric.buildActivity(LawnchairLauncher::class.java).setup().get()
        TestApps.idleLoader()
        launcher.viewModel.launchAppSelectionWizard(2000)
        ShadowLooper.idleMainLooper()
        val dialog = launcher.supportFragmentManager.findFragmentByTag("app_selection_wizard") as AppSelectionWizardDialog
        val root = dialog.requireView()
        root.findViewById<android.widget.EditText>(R.id.search).setText("not")
        ShadowLooper.idleMainLooper()
        val checkBox = root.findViewById<View>(R.id.cb_select_all)
        // Sends a raw down then up at (1,1) instead of performClick, so the checkbox receives a
        // real touch sequence.
        for (action in intArrayOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP)) {
            checkBox.dispatchTouchEvent(android.view.MotionEvent.obtain(0L, 0L, action, 1f, 1f, 0))
        }
        ShadowLooper.idleMainLooper()
        // The list is put in the failure message to show what was selected.
        assertTrue(launcher.viewModel.selectedAppList.toString(), launcher.viewModel.selectedAppList.isEmpty())
        // The filtered list still shows one item, so the search stayed in effect.
        assertEquals(1, root.findViewById<RecyclerView>(R.id.rv_installed_apps).adapter!!.itemCount)
    }

    /** A folder's icon shows its first four apps in a two-by-two grid, each at half size. */
    @Test
    fun folderIconShowsItsAppsInATwoByTwoGrid() {
        val launcher = Robolectric.buildActivity(LawnchairLauncher::class.java).setup().get()
        val folder = FolderInfo()
        // Exactly four items fill all four cells of the grid.
        repeat(4) { folder.add(WorkspaceItemInfo().apply { iconBitmap = Bitmap.createBitmap(96, 96, Bitmap.Config.ARGB_8888) }, false) }
        val icon = folder.getFolderIcon(launcher) as LayerDrawable
        // The bounds derive from layer 0's intrinsic width, so any size works; a size of 96 would
        // give cells (0,0,48,48), (48,0,96,48), (0,48,48,96) and (48,48,96,96).
        val size = icon.getDrawable(0).intrinsicWidth
        icon.setBounds(0, 0, size, size)
        // Expected order is row by row: top-left, top-right, bottom-left, bottom-right, matching
        // layer indices 0 to 3.
        assertEquals(listOf(Rect(0, 0, size / 2, size / 2), Rect(size / 2, 0, size, size / 2), Rect(0, size / 2, size / 2, size), Rect(size / 2, size / 2, size, size)),
            (0 until 4).map { icon.getDrawable(it).bounds })
    }
}
