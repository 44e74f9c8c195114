/*
 * Coroutine body that logs the Onboarding_WelcomeScreen_shown analytics event unless the host
 * fragment's default preferences record current_launcher_mode as always. For each launch, create
 * binds a fresh instance to the same host, and invoke runs it at once with Unit. The body has no
 * suspension point.
 */
package jaltetix;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class OnboardingWelcomeCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseBindingFragment3 host;

    public OnboardingWelcomeCheck(BaseBindingFragment3 host, Continuation continuation) {
        super(2, continuation);
        this.host = host;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new OnboardingWelcomeCheck(this.host, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((OnboardingWelcomeCheck) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the coroutine was resumed with one, before any preference is
        // read.
        ResultKt.throwOnFailure(result);
        SharedPrefsDataStore defaultPreferences = this.host.getDefaultPreferences();
        // A missing preferences store gives null, which does not equal always, so the event is
        // still logged. The default just_once also leads to logging.
        if (Intrinsics.areEqual(defaultPreferences != null ? defaultPreferences.getString("current_launcher_mode", "just_once") : null, "always")) {
            return Unit.INSTANCE;
        }
        SearchAnalytics.logEvent$default("Onboarding_WelcomeScreen_shown", null, null, null, null, null, null, 126);
        return Unit.INSTANCE;
    }
}
