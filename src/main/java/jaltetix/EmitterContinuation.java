/*
 * Continuation frame for FirstMatchCollector.emit: on resumption invokeSuspend stores the incoming
 * result and calls emit again, passing itself.
 */
package jaltetix;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitterContinuation extends ContinuationImpl {
    public final FirstMatchCollector collector;
    public int label;
    public Object result;
    public FirstMatchCollector owner;
    public Object savedArg;

    public EmitterContinuation(FirstMatchCollector firstMatchCollector, SuspendContinuation continuation) {
        super(continuation);
        this.collector = firstMatchCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label on each resume, before emit is re-entered with a null value
        // and this frame.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
