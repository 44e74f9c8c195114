package jaltetix

/**
 * The step the location onboarding shows (written from its callers, BackPressHandler and CallbackAdapter):
 * a permission step, done (the almost-done screen), or closed.
 */
sealed class OnboardingState

class PermissionStepState(@JvmField val step: PermissionType) : OnboardingState()

object OnboardingDoneState : OnboardingState()

object OnboardingClosedState : OnboardingState()
