/*
 * Installs two apps, then walks from the settings swipe-up preference through
 * GestureSelectDialogFragment into SelectAppActivity and back, and finally swipes on the
 * launcher's workspace. Each screen is its own Robolectric activity, so results are carried by
 * hand. The intent the settings activity started is used to build the picker, and the picker's
 * result intent is returned to settings with receiveResult. The worker looper of LauncherModel is
 * idled explicitly for both the loader and the picker. DynamicShortcutsOnly narrows every shortcut
 * query to dynamic and pinned shortcuts before Robolectric's LauncherApps shadow answers it.
 */
package ch.android.launcher.gestures

import android.app.Activity
import android.content.pm.LauncherApps
import android.content.pm.ShortcutInfo
import android.os.SystemClock
import android.os.UserHandle
import android.view.MotionEvent
import android.widget.CheckedTextView
import android.widget.TextView
import androidx.preference.Preference
import androidx.recyclerview.widget.RecyclerView
import ch.android.launcher.LawnchairLauncher
import ch.android.launcher.TestApps
import ch.android.launcher.gestures.ui.SelectAppActivity
import ch.android.launcher.settings.ui.SettingsActivity
import ch.android.launcher.wallpaper.WallpaperBackgroundImageViewTest
import com.android.launcher3.LauncherModel
import com.android.launcher3.R
import jaltetix.GestureSelectDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowLauncherApps
import org.robolectric.shadows.ShadowLooper

/** Gesture "open app": settings -> SelectAppActivity lists the apps -> the picked app starts on a swipe up. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [WallpaperBackgroundImageViewTest.SdkWallpaperManager::class, SelectAppGestureTest.DynamicShortcutsOnly::class])
class SelectAppGestureTest {
    /** Robolectric answers only queries for dynamic and pinned shortcuts; the apps installed here have no manifest ones. */
    @Implements(LauncherApps::class)
    class DynamicShortcutsOnly : ShadowLauncherApps() {
        /**
         * setQueryFlags overwrites the caller's flags on the same query object and returns it, so
         * a request for manifest shortcuts becomes a dynamic-plus-pinned one.
         */
        @Implementation
        override fun getShortcuts(query: LauncherApps.ShortcutQuery, user: UserHandle): List<ShortcutInfo>? =
            super.getShortcuts(query.setQueryFlags(LauncherApps.ShortcutQuery.FLAG_MATCH_DYNAMIC or LauncherApps.ShortcutQuery.FLAG_MATCH_PINNED), user)
    }

    @Test
    fun openAppGesturePicksAnAppThatStartsOnSwipeUp() {
        // Both apps are installed before the launcher is built, so its first load already sees
        // them.
        TestApps.install("Notes", "com.example.notes")
        TestApps.install("Clock", "com.example.clock")
        val launcher = Robolectric.buildActivity(LawnchairLauncher::class.java).setup().get()
        TestApps.idleLoader()

        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val fragment = settings.supportFragmentManager.fragments[0] as SettingsActivity.PreferencesFragment
        ShadowLooper.idleMainLooper()
        val pref = fragment.findPreference<Preference>("pref_gesture_swipe_up")!!
        pref.performClick()
        ShadowLooper.idleMainLooper()
        val dialog = settings.supportFragmentManager.fragments.filterIsInstance<GestureSelectDialogFragment>().single().dialog!!
        val handlers = dialog.findViewById<RecyclerView>(R.id.list)
        handlers.measure(0, 0); handlers.layout(0, 0, 1000, 3000)
        (0 until handlers.childCount).map { handlers.getChildAt(it) as CheckedTextView }
            .single { it.text == settings.getString(R.string.action_open_app) }.performClick()
        // Choosing "open app" starts SelectAppActivity for a result; the test answers that request
        // itself below.
        val asked = shadowOf(settings).nextStartedActivityForResult
        assertEquals(SelectAppActivity::class.java.name, asked.intent.component!!.className)

        // The picker loads the apps on the launcher's worker thread, by label.
        val picker = Robolectric.buildActivity(SelectAppActivity::class.java, asked.intent).setup().get()
        shadowOf(LauncherModel.getWorkerLooper()).idle()
        // Main-looper work runs here, after the worker has built the list, so the picker's
        // RecyclerView has rows to lay out.
        ShadowLooper.idleMainLooper()
        val list = picker.findViewById<RecyclerView>(R.id.list)
        list.measure(0, 0); list.layout(0, 0, 1000, 3000)
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        // Rows are sorted by label: Clock comes before Notes although Notes was installed first,
        // so rows[1] below is Notes.
        assertEquals(listOf("Clock", "Notes"), rows.map { it.findViewById<TextView>(android.R.id.title).text.toString() })
        rows[1].performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        // The original request intent goes back with the picker's result, so settings matches it
        // to its own request.
        shadowOf(settings).receiveResult(asked.intent, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        ShadowLooper.idleMainLooper()
        assertEquals("Notes", pref.summary)

        // Empties the launcher's queue of started activities, so the next nextStartedActivity is
        // the one the swipe starts.
        while (shadowOf(launcher).nextStartedActivity != null) Unit
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to 600f, MotionEvent.ACTION_MOVE to 400f, MotionEvent.ACTION_UP to 100f)
            .forEachIndexed { i, (action, y) -> launcher.workspace.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20L, action, 100f, y, 0)) }
        // The component's package is the one TestApps.install gave the Notes app.
        assertEquals("com.example.notes", shadowOf(launcher).nextStartedActivity.component!!.packageName)
    }
}
