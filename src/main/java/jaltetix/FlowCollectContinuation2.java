/*
 * Holds the suspended state of one ArrayFlow collect call: the flow, its collector, a saved index
 * and length, and the last result; on resume it stores the result and re-enters collect with
 * itself.
 */
package jaltetix;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FlowCollectContinuation2 extends ContinuationImpl {
    public final ArrayFlow flow;
    public kotlinx.coroutines.flow.FlowCollector collector;
    public int savedIndex;
    public int savedLength;
    public Object result;
    public int label;
    public ArrayFlow savedFlow;

    public FlowCollectContinuation2(ArrayFlow arrayFlow, Continuation continuation) {
        super(continuation);
        flow = arrayFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the sign bit of label lets collect tell a resumed call from a fresh one.
        label |= Integer.MIN_VALUE;
        return flow.collect(null, this);
    }
}
