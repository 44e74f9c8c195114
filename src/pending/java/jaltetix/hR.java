package jaltetix;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

public final class hR extends SuspendLambda implements Function2 {
    public int a;
    public Object b;
    public final DV c;
    public final gR d;

    public hR(DV block, gR collector, Continuation continuation) {
        super(2, continuation);
        c = block;
        d = collector;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        hR coroutine = new hR(c, d, continuation);
        // The scope given to create is kept in b so that invokeSuspend can pass it to c.
        coroutine.b = scope;
        return coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((hR) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.a;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            CoroutineScope scope = (CoroutineScope) this.b;
            // The state is set before the call so that a resume after suspension does not invoke c
            // again. The body ends with Unit.INSTANCE whatever c returns.
            this.a = 1;
            if (c.invoke(scope, d, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
