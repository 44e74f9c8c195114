/*
 * Shows a text field for optional feedback on what the user liked, with a button to skip and a
 * button to continue. Both buttons hide the keyboard, log an analytics event and ask
 * OffboardingViewModel for the FEEDBACK_IMPROVE screen without replacing the current one. Continue
 * also sends the typed text with its event. The view model is taken from the activity's provider,
 * so every fragment in that activity shares it.
 */
package com.android.launcher3.offboarding

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.android.launcher3.databinding.FragmentOffboardingLikedBinding
import jaltetix.BaseBindingFragment3

class OffboardingLikedFragment : BaseBindingFragment3<FragmentOffboardingLikedBinding>() {
    private lateinit var viewModel: OffboardingViewModel
    override fun getDataBinding(): FragmentOffboardingLikedBinding {
        return FragmentOffboardingLikedBinding.inflate(layoutInflater)
    }

    private fun initArguments() {

    }

    private fun initListeners() {
        binding.ivBack.setOnClickListener {
            activity?.onBackPressed()
        }

        binding.btnNoThanks.setOnClickListener {
            val editText = binding.editText
            val inputMethodManager =
                editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Flags 0 means no extra conditions, so the soft keyboard is dismissed before the next
            // screen is requested.
            inputMethodManager.hideSoftInputFromWindow(editText.windowToken, 0)
            viewModel.pushAnalyticsEvent(actionEvent = "offboarding_flow_feedback_skip_click")
            viewModel.launchScreen(OffboardingType.FEEDBACK_IMPROVE, replace = false)
        }

        binding.btnContinue.setOnClickListener { onLikedViewClicked(this, binding, it) }

        Extras.setTextLimit(binding.editText, binding.tvTextLimit)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if the host activity is not an AppCompatActivity, because the cast is unchecked
        // for that case.
        viewModel = ViewModelProvider(activity as AppCompatActivity).get(OffboardingViewModel::class.java)
        // Listeners are wired only after viewModel is assigned, because the click handlers read
        // the lateinit field and would throw if it were still unset.
        initListeners()
    }

    companion object {
        /** The Continue button's click (also ActionClickListener 18). */
        @JvmStatic
        fun onLikedViewClicked(fragment: OffboardingLikedFragment, binding: FragmentOffboardingLikedBinding, view: View) = with(fragment) {
            val editText = binding.editText
            val inputMethodManager =
                editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(editText.windowToken, 0)
            viewModel.pushAnalyticsEvent(
                actionEvent = "offboarding_flow_feedback_continue_click",
                strValue = binding.editText.text.toString()
            )
            viewModel.launchScreen(OffboardingType.FEEDBACK_IMPROVE, replace = false)
        }
    }
}
