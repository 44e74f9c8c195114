/*
 * Holds a SuspendHandler's working state, including two maps, an iterator and an observer, across
 * suspensions, and re-enters process with itself when resumed.
 */
package jaltetix;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import java.util.Iterator;
import java.util.Map;

public final class OwnerContinuation extends ContinuationImpl {
    public final SuspendHandler handler;
    public TelemetryTarget frame;
    public int label;
    public Object result;
    public Object savedResult;
    public Map sourceMap;
    public Map targetMap;
    public Iterator iterator;
    public ObserverRef observer;

    public OwnerContinuation(SuspendHandler suspendHandler, Continuation continuation) {
        super(continuation);
        this.handler = suspendHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells process it is resuming this frame rather than starting a new call.
        this.label |= Integer.MIN_VALUE;
        return this.handler.process(this);
    }
}
