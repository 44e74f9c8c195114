/*
 * Holds the suspended state of a collect call on an ExceptionTransparentFlow. On resumption,
 * invokeSuspend stores the incoming result, sets the top bit of label, and calls the flow's
 * collect again with a null first argument and this continuation.
 */
package jaltetix;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FlowCollectContinuation extends ContinuationImpl {
    public kotlinx.coroutines.flow.FlowCollector inner;
    public SharedFlowState sharedFlow;
    public Object result;
    public int label;
    public final ExceptionTransparentFlow flow;
    public ExceptionTransparentFlow flowCollector;

    public FlowCollectContinuation(ExceptionTransparentFlow flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
