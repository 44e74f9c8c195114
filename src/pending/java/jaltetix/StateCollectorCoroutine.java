/*
 * Suspend lambda run for each LocationEvent handed to a RadarHomeFragment. create stores the event
 * in value on a new instance, invoke runs the body once, and invokeSuspend reads the enabled flag
 * only when the event is a ShowLocationEvent.
 */
package jaltetix;

import java.util.Objects;

public final class StateCollectorCoroutine extends SuspendLambda implements Function2 {
    /**
     * The event being handled; set by create.
     */
    public Object value;
    public final RadarHomeFragment owner;

    public StateCollectorCoroutine(RadarHomeFragment radarHomeFragment, Continuation completion) {
        super(2, completion);
        this.owner = radarHomeFragment;
    }

    @Override
    public final Continuation create(Object value2, Continuation completion) {
        StateCollectorCoroutine l = new StateCollectorCoroutine(this.owner, completion);
        l.value = value2;
        return l;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a LocationEvent throws ClassCastException here.
        StateCollectorCoroutine l = (StateCollectorCoroutine) create((LocationEvent) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        l.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result is rethrown before the event is read.
        RuntimeHelpers.throwOnFailure(obj);
        LocationEvent locationEvent = (LocationEvent) this.value;
        // Events of any other type go straight to returning Unit.
        if (locationEvent instanceof ShowLocationEvent) {
            Objects.toString(locationEvent);
            boolean enabled = ((ShowLocationEvent) locationEvent).enabled;
            int mode = RadarHomeFragment.MODE;
            RadarHomeFragment radarHomeFragment = this.owner;
            radarHomeFragment.getClass();
            boolean event = ((ShowLocationEvent) locationEvent).enabled;
            radarHomeFragment.getClass();
        }
        return Unit.INSTANCE;
    }
}
