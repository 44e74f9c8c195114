/*
 * Builds the sidebar intro, checks its slidable panel and that sidebar_intro_shown starts false,
 * then taps the root layout. The tap must finish the activity and leave the flag set.
 */
package ch.android.launcher.instructions.sidebar_intro

import com.android.launcher3.R
import jaltetix.AppComponents
import jaltetix.SlidablePanel
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The sidebar intro shows its content in a slidable panel; a tap ends it and marks it shown. */
@RunWith(RobolectricTestRunner::class)
class SidebarIntroActivityTest {
    @Test
    fun tapEndsIntroAndMarksItShown() {
        val controller = Robolectric.buildActivity(SidebarIntroActivity::class.java).setup()
        val activity = controller.get()
        assertTrue(activity.window.decorView.findViewById<android.view.View>(R.id.slidable_panel) is SlidablePanel)
        val prefs = AppComponents.from(activity).preferences
        assertFalse(prefs.getBoolean("sidebar_intro_shown", false))

        activity.binding.clParent.performClick()
        assertTrue(activity.isFinishing)
        // The flag is checked only after destroy, so the test passes whichever lifecycle step
        // writes it.
        controller.pause().stop().destroy()
        assertTrue(prefs.getBoolean("sidebar_intro_shown", false))
    }
}
