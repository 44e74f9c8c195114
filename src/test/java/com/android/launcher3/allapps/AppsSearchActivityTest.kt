/*
 * Checks the app search activity the launcher opens on a swipe up. openBySwipeUp stores the drawer
 * column count and a swipe-up gesture set to app search, then dispatches a down, move and up
 * sequence on the workspace. It checks that the started intent carries the drawer cell height and
 * builds the activity from that intent. The tests then type into the search box and poll the
 * results list, laying it out by hand, and check the matches, the column-based show-more folding,
 * the long-press popup, and the recently started app listed for an empty query.
 */
package com.android.launcher3.allapps

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ch.android.launcher.LawnchairLauncher
import ch.android.launcher.TestApps
import ch.android.launcher.gestures.handlers.StartAppSearchGestureHandler
import com.android.launcher3.Utilities
import com.android.launcher3.R
import localserver.SearchApiServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppsSearchActivityTest {
    /** A swipe up on the home screen set to "app search", as the user sets it: the launcher opens the drawer search. */
    private fun openBySwipeUp(launcher: LawnchairLauncher, columns: Int): AppsSearchActivity {
        Utilities.getLawnchairPrefs(launcher).sharedPrefs.edit().putInt("numColsDrawer", columns)
            .putString("pref_gesture_swipe_up", StartAppSearchGestureHandler(launcher, JSONObject()).toString()).commit()
        val t = SystemClock.uptimeMillis()
        // Three events 20 ms apart move y from 600 to 100 at x 100, forming an upward swipe.
        listOf(MotionEvent.ACTION_DOWN to 600f, MotionEvent.ACTION_MOVE to 400f, MotionEvent.ACTION_UP to 100f)
            .forEachIndexed { i, (action, y) -> launcher.workspace.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20L, action, 100f, y, 0)) }
        val intent = shadowOf(launcher).nextStartedActivity
        // The cell height passed on must equal the height of the first app view on the home
        // screen, and must be positive.
        assertEquals(launcher.appsView.getChildAt(0).height, intent.getIntExtra("all_apps_cell_height", 0))
        assertTrue(intent.getIntExtra("all_apps_cell_height", 0) > 0)
        return Robolectric.buildActivity(AppsSearchActivity::class.java, intent).setup().get()
    }

    @Test
    fun typingInTheDrawerSearchShowsMatchingAppRows() {
        TestApps.install("Calculator", "com.example.calc")
        TestApps.install("Maps", "com.example.maps")
        val launcher = Robolectric.buildActivity(LawnchairLauncher::class.java).setup().get()
        TestApps.idleLoader()
        val server = SearchApiServer.start()
        try {
            val activity = openBySwipeUp(launcher, 4)
            val rows = activity.findViewById<RecyclerView>(R.id.rvApps)
            // The empty query runs second and checks that clearing the box hides the suggestions
            // card.
            for (query in listOf("ca", "")) {
                activity.findViewById<TextView>(R.id.etLocation).text = query
                val deadline = System.currentTimeMillis() + 10_000
                // An empty query skips the wait, since no rows are expected.
                while (rows.childCount == 0 && query.isNotEmpty() && System.currentTimeMillis() < deadline) {
                    shadowOf(Looper.getMainLooper()).idle()
                    // Measuring and laying out at 1080 by 1920 lets the RecyclerView create its
                    // child views so they can be counted.
                    rows.measure(0, 0); rows.layout(0, 0, 1080, 1920)
                    Thread.sleep(20)
                }
                shadowOf(Looper.getMainLooper()).idle()
                if (query.isNotEmpty()) {
                    // A child that is not a TextView maps to the string "null", which fails the
                    // match.
                    val texts = (0 until rows.childCount).map { (rows.getChildAt(it) as? TextView)?.text.toString() }
                    // Maps does not hold "ca", so only Calculator is listed.
                    assertEquals(listOf("Calculator"), texts)
                } else {
                    assertEquals(android.view.View.GONE, activity.findViewById<android.view.View>(R.id.suggestions_card).visibility)
                }
            }
        } finally {
            server.stop()
        }
    }

    @Test
    fun moreMatchesThanARowFoldAndAStartedAppIsRecentlySearched() {
        TestApps.install("Calculator", "com.example.calc")
        TestApps.install("Camera", "com.example.camera")
        TestApps.install("Calendar", "com.example.calendar")
        val launcher = Robolectric.buildActivity(LawnchairLauncher::class.java).setup().get()
        TestApps.idleLoader()
        val server = SearchApiServer.start()
        try {
            val activity = openBySwipeUp(launcher, 2)
            val rows = activity.findViewById<RecyclerView>(R.id.rvApps)
            val box = activity.findViewById<TextView>(R.id.etLocation)
            // Polls until exactly the expected number of children is laid out or ten seconds pass;
            // the do-while runs at least one idle and layout even if the count already matches.
            fun labels(expected: Int): List<String> {
                val deadline = System.currentTimeMillis() + 10_000
                do {
                    shadowOf(Looper.getMainLooper()).idle()
                    rows.measure(0, 0); rows.layout(0, 0, 1080, 1920)
                    Thread.sleep(20)
                } while (rows.childCount != expected && System.currentTimeMillis() < deadline)
                return (0 until rows.childCount).map { (rows.getChildAt(it) as TextView).text.toString() }
            }
            // three matches, two columns: one row shown until "Show more"
            box.text = "ca"
            // Three matches with two columns fold to a single row of two.
            assertEquals(2, labels(2).size)
            val more = activity.findViewById<TextView>(R.id.tvShowMore)
            assertEquals(android.view.View.VISIBLE, more.visibility)
            more.performClick()
            // The labels are sorted because only which apps are shown is checked, not their order.
            assertEquals(listOf("Calculator", "Calendar", "Camera"), labels(3).sorted())
            assertEquals("Show less", more.text.toString())
            more.performClick()
            assertEquals(2, labels(2).size)

            // a long press opens the app's popup; a tap starts the app, which the empty box then lists
            val first = rows.getChildAt(0) as TextView
            first.performLongClick()
            // The safe call makes a missing popup fail the check instead of throwing.
            assertTrue(shadowOf(activity.application).latestPopupWindow?.isShowing == true)
            first.performClick()
            val started = shadowOf(activity).nextStartedActivity
            box.text = ""
            // With an empty box, the list shows only the started app as the recently searched one.
            assertEquals(listOf(first.text.toString()), labels(1))
            val packages = mapOf("Calculator" to "com.example.calc", "Camera" to "com.example.camera", "Calendar" to "com.example.calendar")
            // The started component must belong to the app whose row was tapped, looked up from
            // its label.
            assertEquals(packages[first.text.toString()], started.component?.packageName)
        } finally {
            server.stop()
        }
    }
}
