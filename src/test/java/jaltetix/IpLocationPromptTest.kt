package jaltetix

import android.content.Intent
import android.net.Uri
import android.view.View
import ch.android.launcher.LawnchairLauncher
import com.android.launcher3.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * The minus-one page's IP-location prompt (MainFragmentEventHandler kind 2 on the found event) on the first commit's
 * binding (LayoutOptinIpLocationBinding): "this is fine" takes the prompt down, "fix location" asks for the location
 * prompt.
 */
@RunWith(RobolectricTestRunner::class)
class IpLocationPromptTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun promptButtonsDismissItOrAskForTheLocationPrompt() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("radarhome://minusone"))
            .setClass(app, LawnchairLauncher::class.java).putExtra("show_sidebar_direct", true)
        val page = Robolectric.buildActivity(LawnchairLauncher::class.java, intent).setup().get().sidebarHost.radarMainView
        fun showPrompt(): OptInIpLocationView {
            // A handler built with the page and 2 is invoked with OptInEventLocationFound; the
            // prompt it adds is read back from page.shortcutCache and must have the page as
            // parent.
            MainFragmentEventHandler(page, 2)(OptInEventLocationFound)
            ShadowLooper.idleMainLooper()
            return page.shortcutCache!!.also { assertSame(page, it.parent) }
        }

        val prompt = showPrompt()
        prompt.findViewById<View>(R.id.optin_this_is_fine).performClick()
        ShadowLooper.idleMainLooper()
        assertNull(prompt.parent)
        assertEquals(DefaultOptions.INSTANCE, page.optInViewModel.stateLiveData.value)

        // A second prompt is shown after the first is gone, so the other button is pressed on a
        // fresh view.
        val again = showPrompt()
        again.findViewById<View>(R.id.optin_fix_location).performClick()
        ShadowLooper.idleMainLooper()
        assertNull(again.parent)
        assertEquals(OptInEventShowPrompt, page.optInViewModel.stateLiveData.value)
    }
}
