/*
 * Continuation for MappingCollector.emit. When resumed, it stores the result, sets label's sign
 * bit to flag the resumption, and calls emit again with itself.
 */
package jaltetix;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitContinuation4 extends ContinuationImpl
{
    public Object result;
    public int label;
    public final MappingCollector flow;
    
    public EmitContinuation4(final MappingCollector flow, final Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
