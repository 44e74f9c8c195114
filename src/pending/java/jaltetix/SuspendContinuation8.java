/*
 * Saves the suspended state of owner.collect, namely a label and the pending values, and re-enters
 * collect when resumed.
 */
package jaltetix;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation8 extends ContinuationImpl {
    public FlowTransformCollector pendingCall;
    public PendingElement pendingElement;
    public Object result;
    public int label;
    public final FlowTransformCollector owner;

    public SuspendContinuation8(FlowTransformCollector owner, Continuation continuation) {
        super(continuation);
        this.owner=owner;

    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the label, so collect can tell a resumption from a fresh
        // call.
        label |= Integer.MIN_VALUE;
        return owner.collect(this);
    }
}
