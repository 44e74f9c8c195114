/*
 * Runs the dislike path of the in-app review dialog. A user id is stored, the dialog is shown for
 * "sidebar", and the dislike button loads four feedback options. The test taps the last option,
 * types a text and submits. The result is checked twice: as the visible thank-you layout, and as a
 * JSON file named after the user id under the app's files directory. That file is written off the
 * main thread, so the test polls for it.
 */
package com.android.launcher3.inappreview

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.databinding.DataBindingUtil
import com.android.launcher3.databinding.DialogInappViewBinding
import jaltetix.AppComponents
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.io.File

/** A dislike shows the feedback options of the asset; "others" with a text is stored as a review. */
@RunWith(RobolectricTestRunner::class)
class InAppReviewDialogFragmentTest {
    @Test
    fun dislikeThenOtherFeedbackIsSubmittedAndThanked() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The user id becomes the file name checked at the end, so it is stored before the dialog
        // is shown.
        AppComponents.from(activity).preferences.putString("unique_user_id", "reviewer-7")
        InAppReviewDialogFragment.getInstance("sidebar").show(activity.supportFragmentManager, InAppReviewDialogFragment.TAG)
        ShadowLooper.idleMainLooper()
        val sheet = activity.supportFragmentManager.findFragmentByTag(InAppReviewDialogFragment.TAG) as InAppReviewDialogFragment
        val b = DataBindingUtil.getBinding<DialogInappViewBinding>(sheet.requireView())!!
        val options = b.ratingLayout.includeFeedBackOption
        b.ratingLayout.ivDislike.performClick()
        val list = options.feedbackList
        // The options are read from the asset on the IO dispatcher.
        repeat(50) { ShadowLooper.idleMainLooper(); if ((list.adapter?.itemCount ?: 0) == 0) Thread.sleep(100) }
        // Up to 50 polls of 100 ms, about five seconds, bound the wait; if no options arrive, this
        // assertion fails with zero.
        assertEquals(4, list.adapter!!.itemCount)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 2000)
        // Position 3 is the last of the four options; the typed text is submitted with it.
        list.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        options.etFeedback.setText("icons too small")
        options.tvSubmit.performClick()
        ShadowLooper.idleMainLooper()

        assertEquals(View.VISIBLE, b.thankyouLayout.root.visibility)
        // Takes filesDir from the Application held by the sheet's view model, so the path matches
        // where that view model writes.
        val app = ViewModelProvider(sheet)[InAppViewModel::class.java].getApplication<android.app.Application>()
        val doc = File(app.filesDir, "firestore/inAppReviews/reviewer-7.json")
        // Polls for up to about five seconds; readText throws if the file never appears.
        repeat(50) { if (!doc.exists()) Thread.sleep(100) }
        assertTrue(doc.readText().contains("\"feedback\":\"icons too small\""))
    }
}
