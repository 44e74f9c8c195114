/*
 * Suspension frame for a FlowCollector's emit. It keeps the downstream collector, value, result
 * and label between suspensions, and re-enters emit with itself when resumed.
 */
package jaltetix;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowCollectContinuation3 extends ContinuationImpl {
    public final FlowCollector owner;
    public kotlinx.coroutines.flow.FlowCollector downstream;
    public Object value;
    public Object result;
    public int label;

    public FlowCollectContinuation3(FlowCollector flowCollector, Continuation continuation) {
        super(continuation);
        this.owner = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the re-entry as a resume of this frame rather than a fresh
        // call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
