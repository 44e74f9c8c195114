/*
 * Groups unrelated checks: the offboarding view model's screen request, a review written through
 * FireStoreHelper, the help answers, the feedback length counter, the notch switch and the grid
 * size dialog. Each test builds its own objects. The last two open settings and click rows by
 * adapter position, so they depend on the order of the preference list. They then read a launcher
 * to see the stored value applied.
 */
package com.android.launcher3.settings

import androidx.appcompat.widget.AppCompatEditText
import android.widget.TextView
import com.android.launcher3.R
import ch.android.launcher.settings.ui.SettingsActivity
import android.widget.NumberPicker
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import jaltetix.AppPreferences
import jaltetix.LauncherPrefs
import org.robolectric.Robolectric
import com.android.launcher3.help.page.models.ButtonModel
import com.android.launcher3.help.page.models.HelpAnswers
import com.android.launcher3.inappreview.FireStoreHelper
import com.android.launcher3.offboarding.Extras
import com.android.launcher3.inappreview.InAppReview
import com.android.launcher3.offboarding.OffboardingViewModel
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SettingsPartTest {
    @Test
    fun offboardingScreenRequestReachesTheObserver() {
        val viewModel = OffboardingViewModel()
        var seen: Triple<Int, android.os.Bundle?, Boolean>? = null
        // observeForever lets the test receive values without a lifecycle owner. The assertion
        // right after the call expects delivery without any idling.
        viewModel.launchScreenData.observeForever { seen = it }
        // The request's number and replace flag come back as the triple's first and last items,
        // with no bundle in the middle.
        viewModel.launchScreen(2000, replace = false)
        assertEquals(Triple(2000, null, false), seen)
    }

    @Test
    fun reviewIsStoredAsAFirestoreDocument() {
        var succeeded = false
        // The failure listener rethrows, so any error fails the test instead of being ignored.
        FireStoreHelper.submitReview(
            InAppReview("user-1", 2, "too slow", "2026-12-16"),
            OnSuccessListener { succeeded = true }, OnFailureListener { throw it }, FirebaseFirestore.getInstance()
        )
        ShadowLooper.idleMainLooper()
        // The path shows the expected layout: a collection folder, inAppReviews, holding one JSON
        // file named after the review's user id.
        val doc = File(RuntimeEnvironment.getApplication().filesDir, "firestore/inAppReviews/user-1.json")
        assertTrue(succeeded)
        assertTrue(doc.readText().contains("\"feedback\":\"too slow\""))
    }

    @Test
    fun everyHelpQuestionHasAnAnswer() {
        val context = RuntimeEnvironment.getApplication()
        val answers = HelpAnswers.getAnswersMap(context)
        val count = context.resources.getStringArray(R.array.help_questions_list).size
        // Question keys run from Q1 to Qn for the n entries of the string array, and every one
        // needs a non-empty answer list.
        assertTrue((1..count).all { !answers["Q$it"].isNullOrEmpty() })
        // Q5 must carry a button whose onClick action is uninstall_app.
        assertTrue(answers["Q5"]!!.any { it is ButtonModel && it.onClick == "uninstall_app" })
    }

    @Test
    fun offboardingFeedbackCounterFollowsTheText() {
        val context = RuntimeEnvironment.getApplication()
        val editText = AppCompatEditText(context)
        val counter = TextView(context)
        // The counter shows the current length over the limit, so the five characters of hello
        // give 5/1200.
        Extras.setTextLimit(editText, counter)
        editText.setText("hello")
        assertEquals("5/1200", counter.text.toString())
    }

    @Test
    fun settingsNotchSwitchShowsAndHidesTheNotchOnTheHomeScreen() {
        val launcher = Robolectric.buildActivity(ch.android.launcher.LawnchairLauncher::class.java).setup().get()
        // The notch view starts gone on a fresh launcher.
        val notch = launcher.findViewById<android.view.View>(R.id.fl_container_go_to_fb)
        assertEquals(android.view.View.GONE, notch.visibility)
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.fragments[0] as SettingsActivity.PreferencesFragment
        ShadowLooper.idleMainLooper()
        // Adapter position 1 is taken to be the notch switch row. Clicking it must store
        // notchEnabled and show the notch on the already open launcher at once, without a restart.
        fragment.listView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertTrue(LauncherPrefs.getInstance(activity).notchEnabled)
        assertEquals(android.view.View.VISIBLE, notch.visibility)
        // a home screen made afterwards keeps the user's choice over the remote flag
        val fresh = Robolectric.buildActivity(ch.android.launcher.LawnchairLauncher::class.java).setup().get()
        assertEquals(android.view.View.VISIBLE, fresh.findViewById<android.view.View>(R.id.fl_container_go_to_fb).visibility)
        fragment.listView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // The second click turns the switch off again, and the launcher built after the first
        // click hides its notch straight away.
        assertEquals(android.view.View.GONE, fresh.findViewById<android.view.View>(R.id.fl_container_go_to_fb).visibility)
    }

    @Test
    @org.robolectric.annotation.Config(shadows = [ch.android.launcher.wallpaper.WallpaperBackgroundImageViewTest.SdkWallpaperManager::class])
    fun settingsGridSizeIsStoredAndUsedByTheHomeGrid() {
        // Stopped before settings opens so that it is read only after the restart at the end.
        val home = Robolectric.buildActivity(ch.android.launcher.LawnchairLauncher::class.java).setup().pause().stop()
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.fragments[0] as SettingsActivity.PreferencesFragment
        ShadowLooper.idleMainLooper()
        // Position 0 is taken to be the grid size row, and its dialog is found by the
        // settings_dialog tag.
        fragment.listView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        ShadowLooper.idleMainLooper()
        val dialog = (activity.supportFragmentManager.findFragmentByTag("settings_dialog") as DialogFragment).dialog as AlertDialog
        // NumberPicker values are set directly, with no offset: 7 rows and 6 columns give the
        // summary 7x6.
        dialog.findViewById<NumberPicker>(R.id.rowsPicker)!!.value = 7
        dialog.findViewById<NumberPicker>(R.id.columnsPicker)!!.value = 6
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("7x6", fragment.findPreference<androidx.preference.Preference>("pref_grid_size")!!.summary)
        home.restart().start().resume()
        ShadowLooper.idleMainLooper()
        assertEquals(7, home.get().deviceProfile.inv.numRows)
        // The columns are read from appsView's column count, so the drawer is expected to follow
        // the grid's column setting.
        assertEquals(6, home.get().appsView.columnCount)
    }
}
