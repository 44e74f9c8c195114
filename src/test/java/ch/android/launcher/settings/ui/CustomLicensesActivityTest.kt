/*
 * Builds CustomLicensesActivity from an empty intent and checks three things through its binding:
 * the version text, that the Apache link starts a view intent for the licence address, and that
 * the back button finishes the screen.
 */
package ch.android.launcher.settings.ui

import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The Licenses screen shows the version, opens the Apache licence and goes back. */
@RunWith(RobolectricTestRunner::class)
class CustomLicensesActivityTest {
    @Test
    fun licensesShowVersionOpenApacheLinkAndGoBack() {
        val activity = Robolectric.buildActivity(CustomLicensesActivity::class.java, Intent()).setup().get()
        val binding = activity.getBinding()
        assertEquals("Version 3.6.0", binding.tvAppVersion.text.toString())

        binding.tvApacheLink.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(Uri.parse("https://www.apache.org/licenses/LICENSE-2.0"), opened.data)

        binding.btnBack.performClick()
        // isFinishing turns true once finish has been called, which is all the back button has to
        // do here.
        assertTrue(activity.isFinishing)
    }
}
