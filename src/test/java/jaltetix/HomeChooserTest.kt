package jaltetix

import android.app.role.RoleManager
import android.content.Intent
import ch.android.launcher.LawnchairLauncher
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
        shadowOf(app.getSystemService(RoleManager::class.java)).addAvailableRole(RoleManager.ROLE_HOME)
        val launcher = Robolectric.buildActivity(LawnchairLauncher::class.java, Intent("action_prompt_chooser")).setup().get()
        val request = shadowOf(launcher).nextStartedActivityForResult
        assertEquals(24543, request.requestCode)
        assertEquals("android.app.role.action.REQUEST_ROLE", request.intent.action)
        assertEquals(RoleManager.ROLE_HOME, request.intent.getStringExtra("android.intent.extra.ROLE_NAME"))
    }

}
