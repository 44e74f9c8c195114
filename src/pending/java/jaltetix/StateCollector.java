package jaltetix;

/**
 * Coroutine body run for each RadarEvent collected for RadarFragment. value holds the current
 * event.
 */
public final class StateCollector extends SuspendLambda implements Function2 {
    public Object value;

    public final RadarFragment owner;

    public StateCollector(RadarFragment radarFragment, Continuation continuation) {
        super(2, continuation);
        this.owner = radarFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StateCollector collector =
                new StateCollector(this.owner, continuation);
        collector.value = obj;
        return collector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each event gets a fresh instance, so no event state is shared between calls. The result
        // is always Unit.
        StateCollector collector = (StateCollector) create((RadarEvent) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons =
                CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineSupport.throwOnFailure(obj);
        RadarEvent event = (RadarEvent) this.value;
        // Only ShowLocationEvent is examined, and only while radarViewModel is set. Other events
        // are ignored.
        if (event instanceof ShowLocationEvent) {
            RadarFragment owner = this.owner;
            if (owner.radarViewModel != null) {
                boolean show = ((ShowLocationEvent) event).show;
                owner.getClass();
            }
        }
        return Unit.INSTANCE;
    }
}
