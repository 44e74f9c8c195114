/*
 * Coroutine body that reads the location_onboarding_flow_completed preference of the
 * RadarMainView, defaulting to false when it is absent. It returns the value without ever
 * suspending.
 */
package jaltetix;

import kotlin.jvm.functions.Function2;

// Reads whether the location onboarding flow has been completed.
public final class OnboardingCompletedCheck extends SuspendLambdaBase implements Function2 {

    public final RadarMainView mainView;

    public OnboardingCompletedCheck(RadarMainView radarMainView, ContinuationHandle continuation) {
        super(2, continuation);
        this.mainView = radarMainView;
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        return new OnboardingCompletedCheck(mainView, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance for the given continuation and runs it at once with the unit
        // value.
        return ((OnboardingCompletedCheck) create((ScopeHandle) obj, (ContinuationHandle) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        // A failed result that is passed in is rethrown before the preference is read.
        ResultChecks.throwOnFailure(result);
        return RadarMainView.getPreferences(mainView).getBoolean("location_onboarding_flow_completed", false);
    }
}
