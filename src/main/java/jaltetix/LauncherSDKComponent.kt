package jaltetix

import com.welrovan.android.radarhome.presentation.ui.locationonboarding.activity.AudioBasedLocationOnboardingActivity
import com.welrovan.android.radarhome.presentation.ui.locationonboarding.activity.LocationOnboardingActivity

/**
 * The location onboarding's component (what Dagger generated for the launcher SDK, written by hand from
 * the two onboarding activities): it injects their view-model factory, which makes the permission view model.
 */
class DaggerLauncherSDKComponent private constructor(private val applicationHolder: ApplicationHolder) {
    private val viewModelFactory = DaggerViewModelFactory(mapOf(
        PermissionViewModel::class.java to ValueProvider {
            PermissionViewModel(applicationHolder.application, PermissionRepository(applicationHolder.application))
        }))

    fun injectAudioOnBoardingActivity(activity: AudioBasedLocationOnboardingActivity) {
        activity.viewModelFactory = viewModelFactory
    }

    fun injectLocationOnboardingActivity(activity: LocationOnboardingActivity) {
        activity.viewModelFactory = viewModelFactory
    }

    class Builder {
        private var applicationHolder: ApplicationHolder? = null

        fun applicationHolder(holder: ApplicationHolder) = apply { applicationHolder = holder }

        fun build() = DaggerLauncherSDKComponent(checkNotNull(applicationHolder) { "ApplicationHolder must be set" })
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
