package jaltetix;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Tells ConsentManager that the consent layer opened. The body never suspends.
 */
public final class ConsentLayerOpenedCoroutine extends SuspendLambda implements Function2 {
    public ConsentLayerOpenedCoroutine(int state, Continuation completion) {
        super(state, completion);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke((CoroutineScope) obj, (Continuation) obj2);
    }

    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((ConsentLayerOpenedCoroutine) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each call makes a fresh instance; the incoming object is not kept.
        return new ConsentLayerOpenedCoroutine(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown before the manager is notified.
        ResultKt.throwOnFailure(obj);
        ConsentManager.instance.onConsentLayerOpened();
        return Unit.INSTANCE;
    }
}
