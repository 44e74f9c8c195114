/*
 * A coroutine body that reads a stored timestamp from the repository's preferences and returns it
 * as a boxed Long without suspending. invoke creates a fresh instance bound to the same repository
 * and returns whatever its body produces.
 */
package jaltetix;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that reads the stored time of the last call and returns it without suspending.
 */
public final class SpectrumCallTimeContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SpectrumRepository repository;

    public SpectrumCallTimeContinuation(SpectrumRepository repository, Continuation completion) {
        super(2, completion);
        this.repository = repository;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SpectrumCallTimeContinuation(this.repository, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // The value read by the body is returned to the caller, unlike bodies that replace their
        // result with Unit.
        return ((SpectrumCallTimeContinuation) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure in the resumed value is rethrown before the preferences are read.
        ResultKt.throwOnFailure(object);
        // 0 when no time has been stored yet.
        long lastCallTime = this.repository.prefs.getLong("KEY_LAST_SPECTRUM_CALL_TIME", 0L);
        // Boxed because invokeSuspend returns Object, so a stored 1500 comes back as the Long
        // 1500.
        return new Long(lastCallTime);
    }
}
