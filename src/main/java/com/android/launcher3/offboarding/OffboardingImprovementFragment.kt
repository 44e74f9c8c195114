/*
 * Collects a free-text improvement suggestion with a live character counter and then moves to the
 * final screen. Continue and No Thanks both hide the keyboard, push an analytics event to the
 * activity-scoped view model and ask it for screen 4000; only Continue attaches the typed text as
 * the event's string value. The back arrow forwards to the activity's back handling, which pops
 * this screen off the back stack.
 */
package com.android.launcher3.offboarding

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.android.launcher3.databinding.FragmentOffboardingImproveBinding
import jaltetix.BaseBindingFragment3

/**
 * Fragment to take handle UI for "Suggest an Improvement" Offboarding Screen.
 */
class OffboardingImprovementFragment : BaseBindingFragment3<FragmentOffboardingImproveBinding>() {

    private lateinit var viewModel: OffboardingViewModel

    override fun getDataBinding(): FragmentOffboardingImproveBinding {
        return FragmentOffboardingImproveBinding.inflate(layoutInflater)
    }

    private fun initArguments() {
    }

    private fun onContinueClick(binding: FragmentOffboardingImproveBinding, view: View) {

        // Closes the soft keyboard through the field's window token before navigating away.
        this.binding.editText.let {
            val inputMethodManager = it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(it.windowToken, 0)
        }

        viewModel.pushAnalyticsEvent(
            actionEvent = Extras.Analytics.OFFBOARDING_FLOW_SUGGESTIONS_CONTINUE_CLICK,
            strValue = "${binding.editText.text}"
        )

        // replace false keeps this screen underneath, but a back press on the final screen
        // finishes the activity instead of returning here.
        viewModel.launchScreen(4000, replace = false)
    }

    private fun onSkipClick(view: View) {

        binding.editText.let {
            val inputMethodManager = it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(it.windowToken, 0)
        }

        viewModel.pushAnalyticsEvent(
            actionEvent = Extras.Analytics.OFFBOARDING_FLOW_SUGGESTIONS_SKIP_CLICK
        )

        viewModel.launchScreen(4000, replace = false)
    }

    private fun onBackClick(view: View) {
        // Goes through the dispatcher, so the activity's callback pops this screen and shows the
        // previous one.
        activity?.onBackPressed()
    }

    private fun initListeners() {

        binding.ivBack.setOnClickListener {
            onBackClick(it)
        }

        binding.btnNoThanks.setOnClickListener {
            onSkipClick(it)
        }

        binding.btnContinue.setOnClickListener {
            onContinueClick(binding, it)
        }

        // Attached once per view creation, so the counter follows every edit to editText.
        Extras.setTextLimit(binding.editText, binding.tvTextLimit)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The listeners are set only after this, since every handler except the back arrow uses
        // the view model.
        viewModel = ViewModelProvider(activity as AppCompatActivity)[OffboardingViewModel::class.java]
        initListeners()
    }

    companion object {
        /** The Continue button's click (ActionClickListener 17). */
        @JvmStatic
        fun onImproveViewClicked(fragment: OffboardingImprovementFragment, binding: FragmentOffboardingImproveBinding, view: View) =
            fragment.onContinueClick(binding, view)
    }
}
