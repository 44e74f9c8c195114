/*
 * Clicks the search switch on the settings screen and checks the stored provider. It then reopens
 * settings to confirm the switch shows as checked, and that a second click sets the provider back
 * to the app's default string resource. openSettings builds a fresh activity each time and returns
 * it with its first fragment, so the reopened screen reflects only what was stored.
 */
package com.android.launcher3.settings

import androidx.preference.SwitchPreferenceCompat
import ch.android.launcher.settings.ui.SettingsActivity
import ch.android.launcher.wallpaper.WallpaperBackgroundImageViewTest
import com.android.launcher3.Utilities
import jaltetix.SearchProviderUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The Sesame search switch of the settings screen stores the global search provider. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [WallpaperBackgroundImageViewTest.SdkWallpaperManager::class])
class SesamePreferencesTest {
    /**
     * Idles before handing out the fragment, so its preference list is ready to search.
     */
    private fun openSettings() = Robolectric.buildActivity(SettingsActivity::class.java).setup().get().let {
        ShadowLooper.idleMainLooper()
        it to it.supportFragmentManager.fragments[0] as SettingsActivity.PreferencesFragment
    }

    @Test
    fun sesameSearchSwitchStoresTheProvider() {
        val (activity, settings) = openSettings()
        settings.findPreference<SwitchPreferenceCompat>("pref_sesame_search")!!.performClick()
        assertEquals(SearchProviderUtils.SESAME_PROVIDER, Utilities.getLawnchairPrefs(activity).searchProvider)

        val (_, reopened) = openSettings()
        val search = reopened.findPreference<SwitchPreferenceCompat>("pref_sesame_search")!!
        assertTrue(search.isChecked)
        // Turning the switch off sets the provider to config_default_search_provider rather than
        // clearing it.
        search.performClick()
        assertEquals(activity.getString(com.android.launcher3.R.string.config_default_search_provider),
            Utilities.getLawnchairPrefs(activity).searchProvider)
    }
}
