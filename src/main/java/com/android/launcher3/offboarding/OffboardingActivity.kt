/*
 * Hosts the offboarding screens in one container and moves between them by integer screen type.
 * The first screen comes from the launch intent in onCreate. Later screens are requested by
 * fragments through the shared OffboardingViewModel, whose launchScreenData the activity observes
 * and passes to launchScreen, which maps the type to a fragment, a tag and an animation flag. Back
 * presses go through a dispatcher callback that pops the middle screens and finishes from the
 * first and last ones, and the activity also finishes itself when it stops outside a configuration
 * change.
 */
package com.android.launcher3.offboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModelProvider
import com.android.launcher3.R
import com.android.launcher3.databinding.ActivityOffboardingBinding
import kotlin.Triple
import jaltetix.BaseViewBindingActivity

/**
 * Activity to hold Offboarding Fragments' container.
 */
class OffboardingActivity : BaseViewBindingActivity() {

    companion object {

        /** A screen asked for through the view model (type, arguments, replace) is launched (DispatchFunction2 kind 14). */
        @JvmStatic
        fun handleEvent(activity: OffboardingActivity, data: Triple<Int, Bundle?, Boolean>?): Any {
            // Null data is ignored, and the call yields Unit either way.
            data?.let { activity.launchScreen(it.first, it.second, it.third) }
            return Unit
        }

        @JvmStatic
        fun getIntent(context: Context, type: Int, bundle: Bundle? = null): Intent {
            return Intent(context, OffboardingActivity::class.java).apply {
                putExtra(Extras.OFFBOARDING_TYPE, type)
                bundle?.let { putExtras(it) }
            }
        }
    }

    private lateinit var viewModel: OffboardingViewModel

    override fun getDataBinding(): ActivityOffboardingBinding {
        return ActivityOffboardingBinding.inflate(layoutInflater)
    }

    private fun finishWithAnim() {
        finish()
        overridePendingTransition(R.anim.stay, R.anim.slide_out_right)
    }

    private fun initArguments() {

        // A missing type falls back to -1000, which matches no branch in launchScreen, so no
        // fragment is shown.
        val type = intent.getIntExtra(Extras.OFFBOARDING_TYPE, -1000)
        // replace is true only here, for the first screen; the fragments request later screens
        // with replace set to false.
        launchScreen(type, intent.extras, true)
    }

    private fun initListeners() {
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    private fun initObservers() {
        viewModel.launchScreenData.observe(this) {
            it?.let { data ->
                launchScreen(data.first, data.second, data.third)
            }
        }
    }

    private fun launchScreen(fragmentType: Int, arguments: Bundle? = null, replace: Boolean) {

        // Each entry: fragment, its tag, and whether to animate the transition
        val fragmentData = when (fragmentType) {

            // 1000 is the entry screen and is added without animation, while 2000, 3000 and 4000
            // slide in from the right.
            1000 -> {
                Triple(OffboardingInfoFragment(), "OffboardingInfoFragment", false)
            }

            2000 -> {
                Triple(OffboardingLikedFragment(), "OffboardingLikedFragment", true)
            }

            3000 -> {
                Triple(OffboardingImprovementFragment(), "OffboardingImprovementFragment", true)
            }

            4000 -> {
                Triple(OffboardingFinalFragment(), "OffboardingFinalFragment", true)
            }

            else -> null
        } ?: return


        val (fragment, tag, animate) = fragmentData

        // Arguments are set only when non-null, so a screen requested without a bundle keeps its
        // arguments null.
        if (arguments != null) {
            fragment.arguments = arguments
        }

        // Every screen goes on the back stack, which is what lets onBackPress pop back from the
        // middle screens.
        addFragment(
            fragment = fragment,
            containerId = R.id.content,
            tag = tag,
            replace = replace,
            addToBackStack = true,
            enterAnim = if (animate) { R.anim.slide_in_right } else { 0 },
            exitAnim = if (animate) { R.anim.slide_out_right } else { 0 },
        )
    }

    /**
     * Enabled from the start, so every back press reaches onBackPress instead of the default
     * behavior.
     */
    private val backPressedCallback  = object : OnBackPressedCallback(true	) {
        override fun handleOnBackPressed() {
            onBackPress()
        }
    }

    private fun onBackPress() {

        val fragmentManager = supportFragmentManager

        // Dispatches on the fragment currently in the container. If it is none of these four, for
        // example when the container is empty, the press is consumed and nothing happens.
        when (fragmentManager.findFragmentById(R.id.content) ) {

            is OffboardingLikedFragment -> {
                fragmentManager.popBackStack()
            }

            is OffboardingImprovementFragment -> {
                fragmentManager.popBackStack()
            }

            is OffboardingFinalFragment -> {
                finishWithAnim()
            }

            is OffboardingInfoFragment -> {
                finishWithAnim()
            }
        }
    }

    private fun setLightSystemBarOptions() {

        window?.let { window ->
            val insetsController = WindowCompat.getInsetsController(window, window.decorView)
            // false asks for light icons, which suit a dark status bar and navigation bar.
            insetsController.isAppearanceLightStatusBars = false
            insetsController.isAppearanceLightNavigationBars = false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setLightSystemBarOptions()

        viewModel = ViewModelProvider(this@OffboardingActivity)[OffboardingViewModel::class.java]
        // On recreation the fragment manager restores the screens, so the first screen is added
        // only on a fresh start.
        if (savedInstanceState == null) {
            initArguments()
        }
        initObservers()
        initListeners()
    }

    override fun onStop() {
        super.onStop()
        // Leaving the activity, for example to the home screen, ends the flow, while a rotation
        // keeps it alive.
        if (!isChangingConfigurations) {
            finish()
        }
    }
}
