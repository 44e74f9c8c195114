/*
 * Suspension state for MappingCollector.emit: when resumed it stores the result, sets the sign bit
 * of label to mark a resumption, and calls emit again with itself so emit continues from its saved
 * state.
 */
package jaltetix;

import kotlin.coroutines.Continuation;

public final class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final MappingCollector flow;
    public Object result;
    public int label;

    public ContinuationImpl(MappingCollector flowCollector, Continuation continuation) {
        super(continuation);
        this.flow = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
