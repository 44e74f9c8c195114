/*
 * Builds CustomAboutActivity twice. The first build has no privacy policy URL in the remote
 * config, so the privacy row is hidden. The second is built after RemoteConfig.file() holds a URL,
 * so the row shows and opens it. The write must come before the second buildActivity for that
 * activity to see it.
 */
package ch.android.launcher.settings.ui

import android.content.Intent
import android.net.Uri
import android.view.View
import com.android.launcher3.R
import jaltetix.RemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The About screen shows the app version and its texts; a link row shows only with its URL and opens it. */
@RunWith(RobolectricTestRunner::class)
class CustomAboutActivityTest {
    @Test
    fun aboutShowsVersionAndOpensPrivacyPolicy() {
        val bare = Robolectric.buildActivity(CustomAboutActivity::class.java, Intent()).setup().get().getBinding()
        assertEquals(View.GONE, bare.tvPrivacyPolicy.visibility)
        assertEquals("About us", bare.tvAboutUs.text.toString())
        RemoteConfig.file().writeText("""{"privacy_policy_url": "https://example.test/privacy"}""")
        val activity = Robolectric.buildActivity(CustomAboutActivity::class.java, Intent()).setup().get()
        val binding = activity.getBinding()
        assertEquals("Version 3.6.0", binding.tvAppVersion.text.toString())

        assertEquals(View.VISIBLE, binding.tvPrivacyPolicy.visibility)
        assertEquals("Privacy Policy", binding.tvPrivacyPolicy.text.toString())
        // tvCcpa has no URL in this config, so it stays hidden.
        assertEquals(View.GONE, binding.tvCcpa.visibility)
        binding.tvPrivacyPolicy.performClick()
        // The click starts a plain ACTION_VIEW intent whose data is the configured URL.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(Uri.parse("https://example.test/privacy"), opened.data)
    }
}
