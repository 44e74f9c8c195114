/*
 * Starts the launcher with the sidebar notch and its menu enabled in the remote-config file. It
 * checks that the notch container is visible and holds the sidebar thumbnail. A down-up touch on
 * it must write a swipe_r event with value notch to the analytics file, which is polled because it
 * is written asynchronously. A long click opens a NotchOverlayView in the drag layer, and its Hide
 * entry turns off the notch preference and hides the container.
 */
package com.android.launcher3.notch

import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import ch.android.launcher.LawnchairLauncher
import com.android.launcher3.R
import com.google.firebase.analytics.FirebaseAnalytics
import jaltetix.LawnchairPrefs
import jaltetix.RemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class NotchManagerImplTest {
    @Test
    fun notchTapOpensTheSidebarAndItsMenuHidesTheNotch() {
        // Written before the launcher is built, so startup sees both flags.
        RemoteConfig.file().writeText("""{"enable_sidebar_notch": true, "Homescreen_Notch_Menu_Enable": true}""")
        val launcher = Robolectric.buildActivity(LawnchairLauncher::class.java).setup().get()
        val notch = launcher.findViewById<FrameLayout>(R.id.fl_container_go_to_fb)
        assertEquals(View.VISIBLE, notch.visibility)
        assertSame(launcher.sidebar.thumbnailView, notch.getChildAt(0))

        // Down and up at the same point, 50 ms apart, form a tap at x 4, y 300.
        notch.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 4f, 300f, 0))
        notch.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 4f, 300f, 0))
        val events = FirebaseAnalytics.getInstance(launcher).file
        // Polls up to 100 times at 20 ms, about two seconds, for the event to reach the file.
        for (i in 1..100) { if (events.exists() && events.readText().contains("swipe_r")) break; Thread.sleep(20) }
        assertTrue(events.readText().contains("\"event\":\"swipe_r\",\"strvalue\":\"notch\""))

        notch.performLongClick()
        // single() fails unless exactly one NotchOverlayView was added to the drag layer.
        val menu = (0 until launcher.dragLayer.childCount).map { launcher.dragLayer.getChildAt(it) }.filterIsInstance<NotchOverlayView>().single()
        val hide = (0 until menu.childCount).map { menu.getChildAt(it) as TextView }.single { it.text == "Hide" }
        hide.performClick()
        // Advances the main looper by one second so delayed work after the tap has run.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        assertFalse(LawnchairPrefs.getInstance(launcher).enableNotch)
        assertEquals(View.GONE, notch.visibility)
    }
}
