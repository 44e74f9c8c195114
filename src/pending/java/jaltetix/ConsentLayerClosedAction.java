/*
 * Suspend lambda of arity two that tells ConsentManager's listener the consent layer was closed
 * and then finishes at once, without ever suspending. invoke builds a fresh instance through
 * create on each call, which lets one instance be reused.
 */
package jaltetix;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ConsentLayerClosedAction extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke((CoroutineScope) obj, (Continuation) obj2);
    }

    public final Object invoke(CoroutineScope coroutineScope, Continuation continuation) {
        return ((ConsentLayerClosedAction) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // The scope argument is ignored and only the completion continuation is kept. The 2 is the
        // arity passed to SuspendLambda.
        return new ConsentLayerClosedAction(2, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.e0(obj);
        // The static listener is read at call time, so a null listener here throws
        // NullPointerException.
        ConsentManager.listener.onConsentLayerClosed();
        return Unit.INSTANCE;
    }

    public ConsentLayerClosedAction(int i, Continuation continuation) {
        super(i, continuation);
    }
}
