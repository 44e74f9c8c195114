/*
 * Launches the home activity under Robolectric, then checks that the running application is
 * LawnchairApp and that the workspace view exists.
 */
package ch.android.launcher

import com.android.launcher3.R
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LawnchairLauncherTest {
    @Test
    fun homeActivityStartsWithItsApplicationAndLayout() {
        // setup() drives the activity through create, start, resume and visible, so its layout is
        // inflated before the view lookup.
        val launcher = Robolectric.buildActivity(LawnchairLauncher::class.java).setup().get()
        assertTrue(RuntimeEnvironment.getApplication() is LawnchairApp)
        assertNotNull(launcher.findViewById(R.id.workspace))
    }
}
