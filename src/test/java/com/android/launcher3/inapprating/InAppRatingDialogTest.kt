/*
 * Checks the star rating dialog's state changes on a bare AppCompatActivity. Its submit button
 * starts disabled, and tapping the third star enables it and shows the feedback group. Submitting
 * swaps the star layout for the thank-you layout, and the okay button dismisses the dialog. The
 * main looper is drained after showing and after dismissing so the fragment transactions have run.
 */
package com.android.launcher3.inapprating

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.android.launcher3.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class InAppRatingDialogTest {
    @Test
    fun starTapEnablesSubmitAndSubmitShowsThanks() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.Theme_AppCompat_Light)
        val dialog = InAppRatingDialog()
        dialog.show(activity.supportFragmentManager, InAppRatingDialog.TAG)
        ShadowLooper.idleMainLooper()
        val root = dialog.requireView()
        val submit = root.findViewById<View>(R.id.submit_btn)
        // Submit stays disabled until a star is chosen.
        assertFalse(submit.isEnabled)

        root.findViewById<View>(R.id.iv_star_three).performClick()
        assertTrue(submit.isEnabled)
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.feedback_group).visibility)

        submit.performClick()
        assertEquals(View.GONE, root.findViewById<View>(R.id.star_rating_layout).visibility)
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.thank_you_layout).visibility)
        root.findViewById<View>(R.id.okay_btn).performClick()
        ShadowLooper.idleMainLooper()
        // isAdded turns false only once the dismiss transaction has run on the drained looper.
        assertFalse(dialog.isAdded)
    }
}
