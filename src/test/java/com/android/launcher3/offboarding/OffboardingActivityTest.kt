/*
 * Covers the offboarding flow in three tests. The first walks the fragments in the content
 * container by clicking and typing. It checks the final fragment, the OK result, finishing, and
 * the four analytics lines, two of which carry the typed answers. The second recreates the
 * activity after one step and checks the current fragment and back stack survive. The third starts
 * offboarding from the launcher, returns an OK result and polls until a delete intent is started.
 * Each click is followed by draining the main looper so fragment transactions are committed before
 * the next lookup.
 */
package com.android.launcher3.offboarding

import android.app.Activity
import android.content.Intent
import ch.android.launcher.LawnchairLauncher
import android.widget.EditText
import com.android.launcher3.R
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.time.Duration

/** Info → Liked → Improvement → Final: answers are logged and uninstall ends the flow with RESULT_OK. */
@RunWith(RobolectricTestRunner::class)
class OffboardingActivityTest {
    @Test
    fun walkToFinalLogsAnswersAndReturnsOk() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(OffboardingActivity::class.java,
            OffboardingActivity.getIntent(app, OffboardingType.FEEDBACK_INFO)).setup().get()
        // Looks up the fragment now in R.id.content on each call, since each step replaces it.
        fun current() = activity.supportFragmentManager.findFragmentById(R.id.content)!!.requireView()
        // Draining after each click commits the fragment transaction, so the next current() call
        // sees the new screen.
        fun click(id: Int) { current().findViewById<android.view.View>(id).performClick(); ShadowLooper.idleMainLooper() }
        ShadowLooper.idleMainLooper()
        click(R.id.layout_share_feedback)
        // The text is set before continuing, and the log line checked below must contain it.
        current().findViewById<EditText>(R.id.edit_text).setText("fast search")
        click(R.id.btn_continue)
        current().findViewById<EditText>(R.id.edit_text).setText("more themes")
        click(R.id.btn_continue)
        // After the share click and two continues, the flow must be on the final screen.
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.content) is OffboardingFinalFragment)
        click(R.id.btn_uninstall)

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
        val lines = FirebaseAnalytics.getInstance(app).file.readLines()
        assertTrue(lines.toString(), lines.any { "offboarding_flow_feedback_continue_click" in it && "fast search" in it })
        assertTrue(lines.toString(), lines.any { "offboarding_flow_suggestions_continue_click" in it && "more themes" in it })
        assertTrue(lines.toString(), lines.any { "offboarding_final_screen_shown" in it })
        assertTrue(lines.toString(), lines.any { "offboarding_final_screen_uninstall_click" in it })
    }

    @Test
    fun rotationKeepsTheScreenTheUserReached() {
        val app = RuntimeEnvironment.getApplication()
        val controller = Robolectric.buildActivity(OffboardingActivity::class.java,
            OffboardingActivity.getIntent(app, OffboardingType.FEEDBACK_INFO)).setup()
        ShadowLooper.idleMainLooper()
        controller.get().supportFragmentManager.findFragmentById(R.id.content)!!.requireView()
            .findViewById<android.view.View>(R.id.layout_share_feedback).performClick()
        ShadowLooper.idleMainLooper()
        // recreate() destroys and rebuilds the activity as a configuration change does, restoring
        // fragments from saved state.
        controller.recreate()
        ShadowLooper.idleMainLooper()
        val fragments = controller.get().supportFragmentManager
        assertTrue(fragments.findFragmentById(R.id.content) is OffboardingLikedFragment)
        // The back stack count is checked too, so back navigation after recreation passes through
        // the same screens.
        assertEquals(2, fragments.backStackEntryCount)
    }

    @Test
    fun homeOffboardingThenUninstallAsksTheSystem() {
        val launcher = Robolectric.buildActivity(LawnchairLauncher::class.java).setup().get()
        // Empties every activity start recorded during launcher setup, so the next read sees only
        // what launchOffboarding starts.
        while (shadowOf(launcher).nextStartedActivity != null) Unit
        launcher.launchOffboarding()
        val started = shadowOf(launcher).nextStartedActivityForResult
        assertEquals(OffboardingActivity::class.java.name, started.intent.component!!.className)
        // The type is read as an int extra with default 0.
        assertEquals(OffboardingType.FEEDBACK_INFO, started.intent.getIntExtra(Extras.OFFBOARDING_TYPE, 0))
        // Delivers RESULT_OK to the launcher as if the offboarding activity had finished with it.
        shadowOf(launcher).receiveResult(started.intent, Activity.RESULT_OK, null)
        // The flush runs on the IO dispatcher, then the 500 ms delay on the main looper.
        var asked: Intent? = null
        // Five-second wall-clock limit; each round sleeps 20 ms for the IO work, then advances
        // main-looper time by one second so the 500 ms delay elapses.
        val deadline = System.currentTimeMillis() + 5000
        while (asked?.action != Intent.ACTION_DELETE && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            // Keeps the last seen intent when none is new, since nextStartedActivity returns null
            // once its queue is empty.
            asked = shadowOf(launcher).nextStartedActivity ?: asked
        }
        assertEquals(Intent.ACTION_DELETE, asked?.action)
    }
}
