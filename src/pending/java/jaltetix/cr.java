package jaltetix;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

import net.consentmanager.sdk.consentlayer.model.valueObjects.CmpButtonEvent;

public final class cr extends SuspendLambda implements Function2 {
    public final CmpButtonEvent a;

    @Override
    public Object invoke(Object scope, Object continuation) {
        return invoke((CoroutineScope) scope, (Continuation) continuation);
    }

    public final Object invoke(CoroutineScope scope, Continuation<? super Wp1> continuation) {
        return ((cr) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public cr(CmpButtonEvent event, Continuation continuation) {
        super(2, continuation);
        a = event;
    }

    /**
     * Only the event is carried over, and each invoke builds a fresh instance and runs it at once.
     */
    @Override
    public final Continuation<Wp1> create(Object value, Continuation<?> continuation) {
        return new cr(a, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Never suspends. The event goes straight to hr.f.onButtonClicked, and Unit.INSTANCE is returned.
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        hr.f.onButtonClicked(a);
        return Unit.INSTANCE;
    }
}
