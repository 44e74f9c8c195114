/*
 * Drives the help screens end to end under Robolectric. The first test opens the help list and
 * taps the third question. It then builds the detail screen from the started intent, checks an
 * answer text, and follows an in-answer link into settings, where the search provider is changed
 * twice. The second test writes a remote-config file with a privacy URL before launch, then checks
 * that tapping the eleventh question starts a custom-tab view intent for it. Each activity is
 * built from the intent the previous one recorded, so the steps follow the real navigation order.
 */
package com.android.launcher3.help.page

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.android.launcher3.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The help page lists the questions; a tapped question opens its answer page. */
@RunWith(RobolectricTestRunner::class)
class HelpActivityTest {
    @Test
    fun tappedQuestionOpensItsAnswer() {
        val intent = HelpActivity.newIntent(RuntimeEnvironment.getApplication(), "Settings")
        val help = Robolectric.buildActivity(HelpActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        val list = help.findViewById<RecyclerView>(R.id.rvHelpSupportList)
        // RecyclerView creates no view holders until it is measured and laid out; the 1080 by 1920
        // box decides which adapter positions get holders.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        // Position 2 is the third question; findViewHolderForAdapterPosition returns null if that
        // row fell outside the laid-out area, and the !! then fails the test.
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()

        // nextStartedActivity removes the recorded intent, so each started intent can be read only
        // once.
        val opened = shadowOf(help).nextStartedActivity
        assertEquals(HelpDetailActivity::class.java.name, opened.component!!.className)
        val detail = Robolectric.buildActivity(HelpDetailActivity::class.java, opened).setup().get()
        ShadowLooper.idleMainLooper()
        val container = detail.findViewById<android.view.ViewGroup>(R.id.container)
        // Collects the text of each direct TextView child; other children map to null and are
        // dropped.
        val texts = (0 until container.childCount).mapNotNull { (container.getChildAt(it) as? TextView)?.text?.toString() }
        assertTrue(texts.toString(), "Open the search settings and pick a search engine." in texts)

        // "Open search settings": the search preferences, where the engine is changed
        (0 until container.childCount).map { container.getChildAt(it) }.single { (it as? TextView)?.text == "Open search settings" }.performClick()
        // The settings activity is built from the intent the detail screen recorded when the link
        // was tapped.
        val settings = Robolectric.buildActivity(ch.android.launcher.settings.ui.SettingsActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        // Takes the first fragment as the preference screen whose preferences are clicked below.
        val screen = settings.supportFragmentManager.fragments[0] as androidx.preference.PreferenceFragmentCompat
        val prefs = jaltetix.LawnchairPrefs.getInstance(settings)
        screen.findPreference<androidx.preference.Preference>("pref_sesame_search")!!.performClick()
        assertEquals(jaltetix.SearchProviderUtils.SESAME_PROVIDER, prefs.searchProvider)
        screen.findPreference<androidx.preference.Preference>("pref_globalSearchProvider")!!.performClick()
        ShadowLooper.idleMainLooper()
        // The provider picker is found as the last added fragment, a dialog fragment holding an
        // AlertDialog.
        val dialog = (settings.supportFragmentManager.fragments.last() as androidx.fragment.app.DialogFragment).dialog as androidx.appcompat.app.AlertDialog
        // Taps list position 0, then drains the looper so the choice is saved before the
        // preference is read.
        dialog.listView.performItemClick(null, 0, 0); ShadowLooper.idleMainLooper()
        assertEquals("ch.android.launcher.globalsearch.providers.web.YahooWebSearchProvider", prefs.searchProvider)
        assertEquals("Yahoo", screen.findPreference<androidx.preference.Preference>("pref_globalSearchProvider")!!.summary)
    }

    @Test
    fun privacyPolicyQuestionOpensTheConfiguredUrlInACustomTab() {
        jaltetix.RemoteConfig.file().writeText("""{"privacy_policy_url": "https://example.org/privacy"}""")
        val intent = HelpActivity.newIntent(RuntimeEnvironment.getApplication(), "Settings")
        val help = Robolectric.buildActivity(HelpActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        val list = help.findViewById<RecyclerView>(R.id.rvHelpSupportList)
        // A 20000-pixel-tall layout makes position 10 get a view holder too.
        list.measure(0, 0); list.layout(0, 0, 1080, 20000)
        list.findViewHolderForAdapterPosition(10)!!.itemView.performClick()
        ShadowLooper.idleMainLooper()

        val opened = shadowOf(help).nextStartedActivity
        assertEquals("https://example.org/privacy", opened.dataString)
        // The session extra marks the intent as a custom-tab launch rather than a plain view
        // intent.
        assertTrue(opened.hasExtra("android.support.customtabs.extra.SESSION"))
    }
}
