/*
 * Covers the two ways the launcher pushes itself as the home app. Started with the
 * action_prompt_chooser intent, LawnchairLauncher must request RoleManager.ROLE_HOME through the
 * role request action with request code 24543. For that, the role is first marked available on the
 * shadow RoleManager. The chooser hint screen's overlay is checked by child position: header text,
 * numbered first step and a hidden second step.
 */
package jaltetix

import android.app.role.RoleManager
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import ch.android.launcher.ChooserToastActivity
import ch.android.launcher.LawnchairLauncher
import com.android.launcher3.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeChooserTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun setAsHomePromptRequestsTheHomeRole() {
        // Registered before the launcher is built, because the prompt is handled during setup and
        // the request is read right after it.
        shadowOf(app.getSystemService(RoleManager::class.java)).addAvailableRole(RoleManager.ROLE_HOME)
        val launcher = Robolectric.buildActivity(LawnchairLauncher::class.java, Intent("action_prompt_chooser")).setup().get()
        val request = shadowOf(launcher).nextStartedActivityForResult
        assertEquals(24543, request.requestCode)
        assertEquals("android.app.role.action.REQUEST_ROLE", request.intent.action)
        assertEquals(RoleManager.ROLE_HOME, request.intent.getStringExtra("android.intent.extra.ROLE_NAME"))
    }

    @Test
    fun chooserHintShowsTheFirstStep() {
        // The hint screen (Android 11+) shows LauncherHelper's chooser overlay: before the app is the
        // preferred home, the header says "almost done" and the second step stays hidden.
        Robolectric.buildActivity(ChooserToastActivity::class.java).setup()
        // A second hint screen takes the same overlay from the first.
        val activity = Robolectric.buildActivity(ChooserToastActivity::class.java).setup().get()
        // The overlay root is the first child of the content frame, and its children are read by
        // index 0, 1 and 2, so reordering that layout breaks these checks.
        val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        assertEquals(app.getString(R.string.almost_done), (root.getChildAt(0) as TextView).text.toString())
        assertEquals("1. " + app.getString(R.string.tap_icon), (root.getChildAt(1) as TextView).text.toString())
        assertEquals(View.GONE, root.getChildAt(2).visibility)
    }
}
