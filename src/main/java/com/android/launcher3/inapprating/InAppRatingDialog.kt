/*
 * Full-screen dialog with a transparent background that asks for a one-to-five star rating plus
 * optional feedback text, logging analytics events at each step. Tapping a star stores the rating,
 * enables the submit button and reveals the feedback group. Submit logs the rating and text, then
 * swaps the star layout for a thank-you layout. The not-now, submit and okay buttons set
 * ctaActionDone, and onDismiss logs a dismissal event only if none of them ran. Tapping the root
 * dismisses the dialog, while the two inner layouts consume their own taps so that clicks inside
 * them do not reach the root.
 */
package com.android.launcher3.inapprating

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import com.android.launcher3.R
import com.android.launcher3.databinding.DialogInAppRatingBinding
import jaltetix.SearchAnalytics
import jaltetix.hideKeyboard
import jaltetix.hideView
import jaltetix.showView

class InAppRatingDialog : DialogFragment() {

    companion object {
        const val TAG = "##InAppRatingDialog##"
        /**
         * Used as the counter's maximum; the counter turns red only when the entered length equals
         * this value exactly.
         */
        const val TEXT_LIMIT = 500

        /** The submit button's click (also ActionClickListener 15). */
        @JvmStatic
        fun onRatingViewClicked(binding: DialogInAppRatingBinding, dialog: InAppRatingDialog, view: View) = with(binding) {
                etFeedback.hideKeyboard()
                SearchAnalytics.logEvent(
                    "minusone_five_star_ratings_prompt_submit_click",
                    dialog.selectedStarRating,
                    etFeedback.text
                )
                // Marks the prompt as answered so that a later onDismiss skips the dismissal
                // event.
                dialog.ctaActionDone = true
                starRatingLayout.hideView()
                thankYouLayout.showView()
        }
    }

    private var _binding: DialogInAppRatingBinding? = null
    /**
     * Non-null access is valid only between onCreateView and onDestroy, where _binding is cleared;
     * reading it outside that span throws.
     */
    private val binding get() = _binding!!

    private var ctaActionDone = false
    private var starImageViews: List<AppCompatImageView> = emptyList()
    /**
     * Stays 0 until a star is tapped, then holds 1 to 5; submit logs whatever value is current at
     * that moment.
     */
    private var selectedStarRating = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.StarRatingDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogInAppRatingBinding.inflate(layoutInflater)
        // The counter starts at 0 entered out of TEXT_LIMIT, before any text change fires.
        binding.tvTextLimit.text = getString(R.string.str_slash_separator, 0, TEXT_LIMIT)
        SearchAnalytics.logEvent("minusone_five_star_ratings_prompt_shown")
        setListeners()
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        if (!ctaActionDone) {
            SearchAnalytics.logEvent("minusone_five_star_ratings_dismissed")
        }
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        // Stretches the window to match the parent in both directions and clears its background,
        // so the layout's own root covers the screen and receives taps outside the inner layouts.
        getDialog()?.run {
            this@InAppRatingDialog.setCancelable(true)
            window?.run {
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
            this@InAppRatingDialog.context?.let {
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
    }

    private fun setListeners() {
        with(binding) {
            setStarRatingListeners()
            etFeedback.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    text: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    // When context is null the counter update is skipped.
                    context?.let {
                        // Example: at 500 characters the counter shows 500 and turns red; at 499
                        // it shows 499 in grey.
                        val enteredText = text?.length ?: 0
                        tvTextLimit.text = getString(R.string.str_slash_separator, enteredText, TEXT_LIMIT)

                        if (enteredText == TEXT_LIMIT) {
                            tvTextLimit.setTextColor(ContextCompat.getColor(it, R.color.c_E82323))
                        } else {
                            tvTextLimit.setTextColor(ContextCompat.getColor(it, R.color.c_4B4B4B))
                        }
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
            notNowBtn.setOnClickListener {
                SearchAnalytics.logEvent("minusone_five_star_ratings_prompt_not_now_click")
                // Set before dismiss so that onDismiss does not also log the dismissed event.
                ctaActionDone = true
                this@InAppRatingDialog.dismiss()
            }
            submitBtn.setOnClickListener { onRatingViewClicked(this, this@InAppRatingDialog, it) }
            okayBtn.setOnClickListener {
                SearchAnalytics.logEvent("minusone_five_star_ratings_thanks_okay_click")
                // Same ordering as the not-now button: the flag must be set before dismiss runs
                // onDismiss.
                ctaActionDone = true
                this@InAppRatingDialog.dismiss()
            }
            // Dismissing here leaves ctaActionDone false, so a tap on the root logs the dismissed
            // event.
            root.setOnClickListener {
                this@InAppRatingDialog.dismiss()
            }
            starRatingLayout.setOnClickListener {
                // do nothing, consuming event
            }
            thankYouLayout.setOnClickListener {
                // do nothing, consuming event
            }
        }
    }

    private fun DialogInAppRatingBinding.setStarRatingListeners() {
        starImageViews = listOf(
            ivStarOne,
            ivStarTwo,
            ivStarThree,
            ivStarFour,
            ivStarFive
        )
        starImageViews.forEachIndexed { index, starView ->
            starView.setOnClickListener {
                // Only the first star tap enables submit at full opacity and shows the feedback
                // group; later taps just change the rating.
                if (!submitBtn.isEnabled) {
                    submitBtn.isEnabled = true
                    submitBtn.alpha = 1f
                }
                if (feedbackGroup.isVisible.not()) {
                    feedbackGroup.showView()
                }
                // index is 0-based, so tapping the third star gives a rating of 3.
                updateStars(index + 1)
            }
        }
    }

    private fun updateStars(rating: Int) {
        selectedStarRating = rating
        // Stars below the rating are filled and the rest are emptied; for rating 3, indices 0–2
        // are selected and 3–4 are unselected.
        for (i in starImageViews.indices) {
            if (i < rating) {
                starImageViews[i].setImageResource(R.drawable.ic_star_rating_selected)
            } else {
                starImageViews[i].setImageResource(R.drawable.ic_star_rating_unselected)
            }
        }
    }

}
