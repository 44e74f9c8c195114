/*
 * Shows a bottom sheet that asks the user again to rate the app, taking its title, subtitle and
 * button text from fragment arguments. The companion's show helper packs those texts into a bundle
 * and adds the sheet under a fixed tag, which the dismiss helper later looks up. In onViewCreated
 * the sheet gets its view model, logs a shown event, fills the texts and wires the button.
 * initView and setListeners read the lateinit binding, so onFinishInflate must have stored it
 * first or the access throws.
 */
package com.android.launcher3.inappreview

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider

import com.android.launcher3.R
import com.android.launcher3.databinding.FragmentInAppReviewRepromptBinding
import com.android.launcher3.util.RoundedBottomSheetDialogFragment

import jaltetix.Logger2
import jaltetix.StringUtils
import jaltetix.hideView
import jaltetix.showView

class InAppReviewRePromptBottomSheet :
    RoundedBottomSheetDialogFragment<FragmentInAppReviewRepromptBinding>() {

    private lateinit var binding: FragmentInAppReviewRepromptBinding
    private var viewModel: InAppViewModel? = null

    private fun initView() {
        // With no arguments the texts keep their layout values, but the icon branch below still
        // runs.
        arguments?.let { args ->
            val title = args.getString(TITLE)
            val message = args.getString(SUB_TITLE)
            val ctText = args.getString(BUTTON_TEXT)

            // The app name is appended on a second line with an exclamation mark, so a title
            // "Enjoying it?" shows as "Enjoying it?" over "<app name>!".
            binding.title.text =
                "$title\n${resources.getString(R.string.flavour_app_name)}!"
            binding.subTitle.text = message
            binding.ratingButton.text = ctText
        }

        // The QR scanner flavour shows the launcher icon inside the card instead of the plain icon
        if (isSchemeQrScanner()) {
            binding.appIcon.hideView()
            binding.appIconCard.showView()
            // The background is cleared so only the launcher image shows inside the card.
            binding.appIconImgView.background = null
            binding.appIconImgView.setImageResource(R.mipmap.ic_launcher)
        }
    }

    private fun isSchemeQrScanner(): Boolean =
        StringUtils.matches("radarhome", "qrscanner")

    private fun navigateToPlayStoreApp() {
        // Tries the market-store URL first; if no activity handles it, the catch opens the web
        // store URL built from the same package id.
        try {
            val appLinkIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(
                    getString(
                        R.string.str_app_marketstore_url,
                        "com.weatherradarhome.weather.forecast.live.radar.aqi.android"
                    )
                )
            )
            startActivity(appLinkIntent)
        } catch (anfe: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(
                        getString(
                            R.string.str_app_playstore_url,
                            "com.weatherradarhome.weather.forecast.live.radar.aqi.android"
                        )
                    )
                )
            )
        }
        // Runs after either branch, so the sheet closes once a store intent has been started.
        dismiss()
    }

    private fun setListeners() {
        binding.ratingButton.setOnClickListener { onRatingButtonClicked() }
    }

    override fun getSheetLayout(): Int = R.layout.fragment_in_app_review_reprompt

    override fun onFinishInflate(binding: FragmentInAppReviewRepromptBinding) {
        if (binding is FragmentInAppReviewRepromptBinding) {
            this.binding = binding
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to this fragment, so the view model belongs to this sheet rather than the
        // activity.
        viewModel = ViewModelProvider(this)[InAppViewModel::class.java]

        viewModel?.pushEvent(
            eventName = "Rating_Positive_Reprompt_Shown",
            inAppReviewDialogShownCount = viewModel?.getInAppReviewDialogShownCount()
        )

        initView()
        setListeners()
    }

    private fun onRatingButtonClicked() {
        // Recorded before navigation starts, so it is set whichever store intent ends up opening.
        viewModel?.markReviewSubmitted()
        navigateToPlayStoreApp()
        // Pushed after navigateToPlayStoreApp has already dismissed the sheet; the viewModel field
        // still holds its reference.
        viewModel?.pushEvent(
            eventName = "Rating_Positive_Reprompt_CTA_Clicked",
            inAppReviewDialogShownCount = viewModel?.getInAppReviewDialogShownCount()
        )
    }


    companion object {
        /**
         * Serves as both the fragment tag shared by the show and dismiss helpers and the log tag.
         */
        private const val TAG = "InAppReviewRePromptDialog"
        private const val TITLE = "title"
        private const val SUB_TITLE = "sub_title"
        private const val BUTTON_TEXT = "button_text"

        @JvmStatic
        fun showInAppReviewRePromptDialog(
            activity: AppCompatActivity,
            title: String,
            subTitle: String,
            buttonText: String
        ) {
            // Showing a dialog fragment after the manager's state is saved would throw, so the
            // request is dropped silently in these cases.
            if (activity.isFinishing || activity.isDestroyed || activity.supportFragmentManager.isStateSaved) {
                return
            }

            InAppReviewRePromptBottomSheet()
                .apply {
                    arguments = Bundle().apply {
                        putString(TITLE, title)
                        putString(SUB_TITLE, subTitle)
                        putString(BUTTON_TEXT, buttonText)
                    }
                }
                .show(activity.supportFragmentManager, TAG)
        }

        @JvmStatic
        fun dismissInAppReviewRePromptDialog(activity: AppCompatActivity) {
            try {
                val fragment =
                    activity.supportFragmentManager.findFragmentByTag(TAG) as? DialogFragment
                // If nothing is attached under the tag the safe calls give null, the check fails
                // and nothing happens.
                if (fragment?.dialog?.isShowing == true) {
                    fragment.dismiss()
                }
            } catch (e: Exception) {
                // Errors are logged instead of rethrown, with a fixed message when the exception
                // has none.
                Logger2.logError(TAG, "dismissInAppReviewRePromptDialog", e.message ?: "Exception in dismissInAppReviewRePromptDialog")
            }
        }
    }
}
