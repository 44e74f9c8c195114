/*
 * Shows the last offboarding screen and logs that it was shown once the view exists. The Uninstall
 * button logs its click and then ends the host activity with RESULT_OK. The button's listener is a
 * jaltetix.ClickHandler3 built from this fragment and 20, and the companion's onViewClick forwards
 * to onUninstallClick.
 */
package com.android.launcher3.offboarding

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.android.launcher3.databinding.FragmentOffboardingFinalBinding
import jaltetix.BaseBindingFragment3

/**
 * Fragment to take handle UI for Final Offboarding Screen.
 */
class OffboardingFinalFragment : BaseBindingFragment3<FragmentOffboardingFinalBinding>() {

    private lateinit var viewModel: OffboardingViewModel

    override fun getDataBinding(): FragmentOffboardingFinalBinding {
        return FragmentOffboardingFinalBinding.inflate(layoutInflater)
    }

    private fun onUninstallClick(view: View) {

        viewModel.pushAnalyticsEvent(
            actionEvent = Extras.Analytics.OFFBOARDING_FINAL_SCREEN_UNINSTALL_CLICK
        )

        // The result is set before the back press because the activity's back handling finishes it
        // while this screen is on top, so the caller receives RESULT_OK.
        activity?.setResult(Activity.RESULT_OK)
        activity?.onBackPressed()
    }

    private fun initListeners() {

        binding.btnUninstall.setOnClickListener(jaltetix.ClickHandler3(this, 20))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to the activity, so this is the same view model instance that the activity
        // observes and the other screens use.
        viewModel = ViewModelProvider(activity as AppCompatActivity)[OffboardingViewModel::class.java]
        initListeners()

        viewModel.pushAnalyticsEvent(actionEvent = Extras.Analytics.OFFBOARDING_FINAL_SCREEN_SHOWN)
    }


    companion object {
        /** The Uninstall button's click (ClickHandler3 case 20). */
        @JvmStatic
        fun onViewClick(fragment: OffboardingFinalFragment, view: View) = fragment.onUninstallClick(view)
    }
}
