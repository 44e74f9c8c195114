/*
 * Kotlin suspension frame for ContinuationFlowWrapper.emit: on resume, invokeSuspend stores the
 * incoming result, sets the top bit of labelBits and re-enters emit with a null value and this
 * frame as its continuation.
 */
package jaltetix;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FlowContinuation extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public ContinuationFlowWrapper upstream;
    public final ContinuationFlowWrapper flow;

    public FlowContinuation(ContinuationFlowWrapper flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override // jaltetix.ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
