/*
 * Coroutine body that marks location onboarding as finished by writing true under
 * "location_onboarding_flow_completed" in the app's shared preferences store. create builds a
 * fresh copy bound to the same PermissionViewModel, invoke runs that copy once with Unit, and
 * invokeSuspend performs the write without suspending.
 */
package jaltetix;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LocationOnboardingCompletion extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PermissionViewModel owner;

    public LocationOnboardingCompletion(PermissionViewModel permissionViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = permissionViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LocationOnboardingCompletion(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LocationOnboardingCompletion locationOnboardingCompletion = (LocationOnboardingCompletion) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        locationOnboardingCompletion.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Any failure passed in as the resume value is rethrown before the write, so a failed
        // resume never sets the flag.
        ResultKt.throwOnFailure(obj);
        SharedPrefsDataStore sharedPrefsDataStore = AppComponents.getInstance(this.owner.getApplication()).preferences;
        sharedPrefsDataStore.putBoolean("location_onboarding_flow_completed", true);
        return Unit.INSTANCE;
    }
}
