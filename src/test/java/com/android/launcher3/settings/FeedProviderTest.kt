/*
 * Registers one activity that answers the themes intent and opens the feed provider preference's
 * picker list. It then checks the radio button in the list's second row and reads back both the
 * stored provider and the preference summary. The package manager shadow fills the picker's list,
 * and the radio button's change drives the save. The dialog being gone afterwards shows that the
 * pick also closes the picker.
 */
package com.android.launcher3.settings

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
import android.widget.FrameLayout
import android.widget.ListView
import android.widget.RadioButton
import androidx.preference.Preference
import ch.android.launcher.settings.ui.SettingsActivity
import ch.android.launcher.wallpaper.WallpaperBackgroundImageViewTest
import com.android.launcher3.R
import com.android.launcher3.Utilities
import jaltetix.PackListDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The feed provider picked in settings is stored and shown by its preference. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [WallpaperBackgroundImageViewTest.SdkWallpaperManager::class])
class FeedProviderTest {
    @Test
    fun pickedFeedProviderIsStoredAndShown() {
        val app = RuntimeEnvironment.getApplication()
        // This resolve info gives the picker one package entry. Its package name is what gets
        // stored, and its nonLocalizedLabel is what the summary shows.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent("org.adw.launcher.THEMES"), ResolveInfo().apply {
            activityInfo = ActivityInfo().apply {
                packageName = "org.feeds"; name = "org.feeds.Main"
                applicationInfo = ApplicationInfo().apply { packageName = "org.feeds"; nonLocalizedLabel = "Feeds" }
            }
        })
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val settings = activity.supportFragmentManager.fragments[0] as SettingsActivity.PreferencesFragment
        ShadowLooper.idleMainLooper()
        val pref = settings.findPreference<Preference>("pref_feedProvider")!!
        pref.performClick()
        ShadowLooper.idleMainLooper()
        val picker = activity.supportFragmentManager.fragments.filterIsInstance<PackListDialogFragment>().single()
        val list = picker.dialog!!.findViewById<ListView>(R.id.pack_list)
        // One registered package yields two rows, so the list holds one row besides the package.
        // Row 1 is the one checked below.
        assertEquals(2, list.adapter.count)
        // The row view is made straight from the adapter with a throwaway parent. Setting
        // isChecked fires the button's change listener, and the assertions below expect that to
        // save the choice and dismiss the dialog.
        list.adapter.getView(1, null, FrameLayout(activity)).findViewById<RadioButton>(R.id.select).isChecked = true
        ShadowLooper.idleMainLooper()
        assertEquals("org.feeds", Utilities.getLawnchairPrefs(activity).feedProvider)
        assertEquals("Feeds", pref.summary)
        // A null dialog means the picker fragment was dismissed after the pick.
        assertNull(picker.dialog)
    }
}
