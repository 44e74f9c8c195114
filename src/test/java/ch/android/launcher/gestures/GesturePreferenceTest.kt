/*
 * Sets the swipe-up gesture through the settings UI and checks that the home screen acts on it.
 * pref_gesture_swipe_up starts with the "none" handler. Clicking it opens
 * GestureSelectDialogFragment, and clicking the open-drawer row there changes the summary. A
 * launcher activity is then built and its model loaded. A synthetic upward drag on its workspace
 * must end in all apps. SdkWallpaperManager from WallpaperBackgroundImageViewTest is installed as
 * a shadow.
 */
package ch.android.launcher.gestures

import android.os.SystemClock
import android.view.MotionEvent
import android.widget.CheckedTextView
import androidx.preference.Preference
import androidx.recyclerview.widget.RecyclerView
import ch.android.launcher.LawnchairLauncher
import ch.android.launcher.TestApps
import ch.android.launcher.settings.ui.SettingsActivity
import ch.android.launcher.wallpaper.WallpaperBackgroundImageViewTest
import com.android.launcher3.R
import jaltetix.GestureSelectDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The swipe-up gesture picked in settings is stored and run by the home screen. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [WallpaperBackgroundImageViewTest.SdkWallpaperManager::class])
class GesturePreferenceTest {
    @Test
    fun swipeUpPickedInSettingsOpensTheDrawer() {
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val settings = activity.supportFragmentManager.fragments[0] as SettingsActivity.PreferencesFragment
        // Runs the work posted while the fragment was created, before the preference is looked up.
        ShadowLooper.idleMainLooper()
        val pref = settings.findPreference<Preference>("pref_gesture_swipe_up")!!
        assertEquals(activity.getString(R.string.gesture_handler_none), pref.summary)
        pref.performClick()
        ShadowLooper.idleMainLooper()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<GestureSelectDialogFragment>().single().dialog!!
        val list = dialog.findViewById<RecyclerView>(R.id.list)
        // A 3000 px-tall layout gives the list room to create the rows the test looks for, so
        // single() can find them.
        list.measure(0, 0); list.layout(0, 0, 1000, 3000)
        val rows = (0 until list.childCount).map { list.getChildAt(it) as CheckedTextView }
        // single fails unless exactly one row is checked.
        assertTrue(rows.single { it.isChecked }.text == activity.getString(R.string.gesture_handler_none))
        rows.single { it.text == activity.getString(R.string.action_open_drawer) }.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(activity.getString(R.string.action_open_drawer), pref.summary)

        val launcher = Robolectric.buildActivity(LawnchairLauncher::class.java).setup().get()
        TestApps.idleLoader()
        val t = SystemClock.uptimeMillis()
        // The events share downTime t and are 20 ms apart; y falls from 600 to 100, a 500 px swipe
        // upward.
        listOf(MotionEvent.ACTION_DOWN to 600f, MotionEvent.ACTION_MOVE to 400f, MotionEvent.ACTION_UP to 100f)
            .forEachIndexed { i, (action, y) -> launcher.workspace.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20L, action, 100f, y, 0)) }
        assertTrue(launcher.isInAllApps)
    }
}
