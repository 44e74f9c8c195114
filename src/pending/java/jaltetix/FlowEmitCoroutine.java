package jaltetix;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

// Coroutine body that emits the given event on the event bus.
public final class FlowEmitCoroutine extends SuspendLambda implements Function2 {
    public int label;
    public final AppEvent event;

    public FlowEmitCoroutine(AppEvent event, Continuation continuation) {
        super(2, continuation);
        this.event = event;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FlowEmitCoroutine(event, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FlowEmitCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                // Only states 0 (start) and 1 (resumed after emit) exist.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            ma1 events = EventBus.events;
            // The label is set before emit so that a resume after suspension completes instead of
            // emitting the event a second time.
            this.label = 1;
            if (events.emit(event, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
