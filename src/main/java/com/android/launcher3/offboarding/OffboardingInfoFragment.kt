/*
 * First screen of the flow. Tapping the share-feedback area logs a feedback click and requests
 * screen 2000, while No Thanks logs a skip and jumps straight to screen 4000. Both requests go
 * through the activity-scoped view model, which the host activity observes to add the next
 * fragment.
 */
package com.android.launcher3.offboarding

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.android.launcher3.databinding.FragmentOffboardingInfoBinding
import jaltetix.BaseBindingFragment3

/**
 * Fragment to take handle UI for the Info Offboarding Screen.
 */
class OffboardingInfoFragment : BaseBindingFragment3<FragmentOffboardingInfoBinding>() {

    private lateinit var viewModel: OffboardingViewModel

    override fun getDataBinding(): FragmentOffboardingInfoBinding {
        return FragmentOffboardingInfoBinding.inflate(layoutInflater)
    }

    private fun onFeedbackClick(view: View) {

        viewModel.pushAnalyticsEvent(
            actionEvent = Extras.Analytics.OFFBOARDING_FLOW_FEEDBACK_CLICK
        )

        // replace false adds the next screen on top of this one, so a back press from 2000 pops
        // back here.
        viewModel.launchScreen(2000, replace = false)
    }

    private fun onSkipClick(view: View) {

        viewModel.pushAnalyticsEvent(
            actionEvent = Extras.Analytics.OFFBOARDING_FLOW_SKIP_CLICK
        )

        viewModel.launchScreen(4000, replace = false)
    }

    private fun initListeners() {

        binding.layoutShareFeedback.setOnClickListener {
            onFeedbackClick(it)
        }

        binding.btnNoThanks.setOnClickListener {
            onSkipClick(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The listeners are set only after the view model exists, since both handlers use it.
        viewModel = ViewModelProvider(activity as AppCompatActivity)[OffboardingViewModel::class.java]
        initListeners()
    }
}
