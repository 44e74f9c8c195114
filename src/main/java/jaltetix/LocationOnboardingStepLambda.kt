/*
 * Reads the stored location onboarding step as a suspend function, with 0 when it is unset.
 */
package jaltetix

import kotlinx.coroutines.CoroutineScope

class LocationOnboardingStepLambda : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(coroutineScope: CoroutineScope): Any? {
        return Preferences2.getInt("location_onboarding_step", 0)
    }
}
