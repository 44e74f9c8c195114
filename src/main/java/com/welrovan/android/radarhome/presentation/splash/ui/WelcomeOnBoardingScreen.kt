package com.welrovan.android.radarhome.presentation.splash.ui

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.asynclayoutinflater.view.AsyncLayoutInflater

import com.android.launcher3.R
import com.welrovan.android.radarhome.presentation.ui.locationonboarding.activity.AudioBasedLocationOnboardingActivity

import jaltetix.AudioFallbackFragment
import jaltetix.AudioOnboardingFragment
import jaltetix.CallbackAdapter
import jaltetix.ComponentBuilder
import jaltetix.DaggerViewModelFactory
import jaltetix.LayerUtils
import jaltetix.OnboardingActivity
import jaltetix.ScreenOrigin
import jaltetix.WelcomeScreenBinding
import jaltetix.WelcomeViewModel
import jaltetix.buildAppComponent
import jaltetix.settingsInstance

class WelcomeOnBoardingScreen : OnboardingActivity() {

    /**
     * The viewModels delegate is lazy, so onCreate must assign daggerViewModelFactory before the
     * first viewModel access, or the !! throws.
     */
    val viewModel: WelcomeViewModel by viewModels { daggerViewModelFactory!! }
    @JvmField
    var binding: WelcomeScreenBinding? = null
    var daggerViewModelFactory: DaggerViewModelFactory? = null

    /**
     * Only 6514 and USER_ENGAGED_SYSTEM_SETTINGS are handled; 6514 ends onboarding, and any other
     * code does nothing.
     */
    fun handleCode(code: Int) {
        when (code) {
            6514 -> {
                AudioBasedLocationOnboardingActivity.start(this, "almost_done")
                finish()
            }
            USER_ENGAGED_SYSTEM_SETTINGS -> {
                // The settings origin depends on whether the fallback screen was already shown.
                if (viewModel.fallbackMode) {
                    viewModel.setScreen(ScreenOrigin.SETTING_SCREEN_FROM_FALLBACK)
                } else {
                    viewModel.setScreen(ScreenOrigin.SETTING_SCREEN_FROM_WELCOME)
                }
                val intent = Intent(Settings.ACTION_HOME_SETTINGS)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                // Set after leaving for settings, so that on return onResume shows the fallback
                // fragment unless the launcher mode is now "always".
                viewModel.fallbackMode = true
                viewModel.pushEvent("Onboarding_SettingScreen_shown")
                viewModel.isActive.value = true
            }
        }
    }

    /**
     * Back on the audio pager: the user goes on to the system's home settings, with the audio
     * still guiding (the pager keeps it playing).
     */
    fun onRecenterCalled() {
        handleCode(USER_ENGAGED_SYSTEM_SETTINGS)
    }

    /** The fallback screen hands back to the audio player (while the launcher is not the default). */
    fun onBackToPlayer() {
        binding?.container?.id?.also { id ->
            LayerUtils.replace(supportFragmentManager, id, AudioOnboardingFragment(), false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val context = applicationContext
        // The settings component is built once and shared; it supplies the view model factory
        if (settingsInstance == null) {
            val builder = ComponentBuilder()
            builder.appComponent = buildAppComponent(context.applicationContext)!!
            settingsInstance = builder.build()
        }
        settingsInstance?.let { daggerViewModelFactory = it.viewModelFactory() }
        // Called before super.onCreate so the window is edge-to-edge before any content is set.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        val asyncInflater = AsyncLayoutInflater(this)
        // Inflation finishes later, so binding stays null until this callback runs.
        // The callback (CallbackAdapter kind 18) binds and shows the screen, observes the view
        // model's events and opens the audio onboarding unless the launcher mode is "always".
        asyncInflater.inflate(R.layout.layout_welcome_screen, null, CallbackAdapter(this, 18))
    }

    override fun onDestroy() {
        viewModel.isActive.value = false

        // An unset mode counts as "just_once". With "always", an exit screen is set only when
        // lastScreen is one of the two settings origins.
        if (viewModel.preferences.getString(
                "current_launcher_mode",
                "just_once"
            ) == "always"
        ) {
            if (viewModel.lastScreen == ScreenOrigin.SETTING_SCREEN_FROM_FALLBACK) {
                viewModel.setScreen(ScreenOrigin.EXIT_PLU_CONVERT_FROM_FALLBACK)
            } else if (viewModel.lastScreen == ScreenOrigin.SETTING_SCREEN_FROM_WELCOME) {
                viewModel.setScreen(ScreenOrigin.EXIT_PLU_CONVERT_FROM_WELCOME)
            }
        } else {
            viewModel.setScreen(ScreenOrigin.EXIT)
        }

        binding = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        if (viewModel.preferences.getString(
                "current_launcher_mode",
                "just_once"
            ) == "always"
        ) {
            viewModel.onDefaultLauncherSelected()

            // Finishes the activity, so the fallback branch is not reached once the mode is
            // "always".
            handleCode(6514)
        } else if (viewModel.fallbackMode) {
            // If async inflation has not finished, binding is null and the fragment swap is
            // skipped, but the screen and event are still recorded.
            binding?.container?.id?.also { id ->
                LayerUtils.replace(
                    supportFragmentManager,
                    id,
                    AudioFallbackFragment(),
                    false
                )
            }
            viewModel.setScreen(ScreenOrigin.FALLBACK_SCREEN)
            viewModel.pushEvent("Onboarding_FallbackScreen_shown")
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
        private const val USER_ENGAGED_SYSTEM_SETTINGS = 99
    }
}
