package jaltetix;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class PositiveCountCoroutine extends SuspendLambda implements Function2 {
    public int count;

    public PositiveCountCoroutine(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each call gets a new instance, so separate invocations never share count.
        PositiveCountCoroutine assess = new PositiveCountCoroutine(2, continuation);
        assess.count = ((Number) value).intValue();
        return assess;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int count = ((Number) p1).intValue();
        return ((PositiveCountCoroutine) create(count, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Zero and negative counts yield false; only strictly positive counts yield true.
        return Boolean.valueOf(count > 0);
    }
}
