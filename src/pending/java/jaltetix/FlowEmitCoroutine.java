package jaltetix;

// Coroutine body that emits the given event on the event bus.
public final class FlowEmitCoroutine extends di1 implements BV {
    public int label;
    public final AppEvent event;

    public FlowEmitCoroutine(AppEvent event, pw continuation) {
        super(2, continuation);
        this.event = event;
    }

    @Override
    public final pw create(Object value, pw continuation) {
        return new FlowEmitCoroutine(event, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FlowEmitCoroutine) create((Yw) scope, (pw) continuation)).invokeSuspend(Wp1.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        bx suspended = bx.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                // Only states 0 (start) and 1 (resumed after emit) exist.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            Wa0.e0(result);
        } else {
            Wa0.e0(result);
            ma1 events = EventBus.events;
            // The label is set before emit so that a resume after suspension completes instead of
            // emitting the event a second time.
            this.label = 1;
            if (events.emit(event, this) == suspended) {
                return suspended;
            }
        }
        return Wp1.a;
    }
}
