/*
 * Checks the re-prompt bottom sheet. Showing it with a title, message and button label puts the
 * title plus the app name in its title view. Tapping the rating button stores a submitted flag in
 * default shared preferences, starts a store view intent and dismisses the sheet. The flag is
 * written off the main thread, so the test polls the preference before draining the looper and
 * reading the started intent.
 */
package com.android.launcher3.inappreview

import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import com.android.launcher3.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class InAppReviewRePromptBottomSheetTest {
    @Test
    fun ratingButtonMarksReviewSubmittedAndOpensStorePage() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        InAppReviewRePromptBottomSheet.showInAppReviewRePromptDialog(activity, "Enjoying", "Rate us on the store", "Rate now")
        ShadowLooper.idleMainLooper()
        // Found by the tag under which showInAppReviewRePromptDialog adds the sheet.
        val sheet = activity.supportFragmentManager.findFragmentByTag("InAppReviewRePromptDialog") as InAppReviewRePromptBottomSheet
        val root = sheet.requireView()
        // The expected title is the given text, a newline, the app name and an exclamation mark.
        assertEquals("Enjoying\n${activity.getString(R.string.flavour_app_name)}!", root.findViewById<TextView>(R.id.title).text.toString())

        root.findViewById<TextView>(R.id.ratingButton).performClick()
        // AndroidViewModelFactory keeps the first Application it met (an earlier test's, in a full
        // run), so the flag is read where the sheet's view model stores it.
        val prefs = PreferenceManager.getDefaultSharedPreferences(ViewModelProvider(sheet)[InAppViewModel::class.java].getApplication())
        // The flag is saved on the IO dispatcher.
        repeat(50) { if (!prefs.getBoolean("is_in_app_review_submitted", false)) Thread.sleep(100) }
        // Draining after the poll lets queued main-thread work run before the started intent and
        // isAdded are read.
        ShadowLooper.idleMainLooper()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        // Only the scheme and path prefix are checked, not the package id.
        assertTrue(opened.data.toString().startsWith("market://details?id="))
        assertTrue(prefs.getBoolean("is_in_app_review_submitted", false))
        assertFalse(sheet.isAdded)
    }
}
