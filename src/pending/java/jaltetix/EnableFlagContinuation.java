/*
 * A coroutine body that marks the bound fragment by setting its flag field to true and then
 * finishes without suspending. create binds the same fragment to a new completion, and invoke runs
 * that copy straight away.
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
 * Sets the fragment's flag and completes without suspending.
 */
public final class EnableFlagContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BindingFragment fragment;

    public EnableFlagContinuation(BindingFragment fragment, Continuation completion) {
        // The arity 2 matches the scope and continuation arguments that invoke receives.
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new EnableFlagContinuation(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Each invoke builds a fresh instance, but every copy writes to the same fragment.
        EnableFlagContinuation continuationImpl = (EnableFlagContinuation) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The result is discarded; invoke always returns Unit.
        continuationImpl.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, so in that case the flag is left unchanged.
        ResultKt.throwOnFailure(object);
        this.fragment.flagEnabled = true;
        return Unit.INSTANCE;
    }
}
