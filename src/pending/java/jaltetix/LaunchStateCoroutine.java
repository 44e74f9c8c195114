package jaltetix;

import kotlin.jvm.functions.Function2;

public final class LaunchStateCoroutine
extends SuspendLambdaBase
implements Function2 {
    public Object state;

    public LaunchStateCoroutine(int arity, ContinuationHandle continuation) {
        super(arity, continuation);
    }

    @Override
    public final ContinuationHandle create(Object value, ContinuationHandle continuation) {
        // The incoming value becomes the state that invokeSuspend tests.
        LaunchStateCoroutine coroutine = new LaunchStateCoroutine(2, continuation);
        coroutine.state = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((LaunchStateCoroutine) this.create((SharingMode) value, (ContinuationHandle) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(result);
        // True for every sharing mode except START. This completes without ever suspending.
        boolean bl = (SharingMode) this.state != SharingMode.START;
        return bl;
    }
}
