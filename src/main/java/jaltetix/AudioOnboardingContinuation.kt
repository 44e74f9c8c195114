/*
 * Checks on the main dispatcher whether location onboarding is still pending; if so, shows the
 * sidebar's introduction screen, otherwise opens the audio-based onboarding activity, passing
 * "almost_done" only when the stored step is 1.
 */
package jaltetix

import com.welrovan.android.radarhome.presentation.ui.locationonboarding.activity.AudioBasedLocationOnboardingActivity
import kotlinx.coroutines.withContext

suspend fun RadarMainView.audioOnboardingContinuation() {
    val isOnboardingNotPassed = withContext(CoroutineDispatchers.dispatcherMain) {
        locationOnboardingCheck()
    }

    if (isOnboardingNotPassed) {
        sidebarHost.showIntroductionScreen()
        return
    }

    val step = withContext(CoroutineDispatchers.dispatcherMain) {
        locationOnboardingStep()
    }

    AudioBasedLocationOnboardingActivity.start(
        sidebarHost.activity(),
        if (step == 1) "almost_done" else "",
    )
}
