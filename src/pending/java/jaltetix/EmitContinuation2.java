/*
 * Resumption state for SendingFlowCollector.emit. When resumed, it keeps the incoming result and
 * calls emit again, passing itself as the continuation.
 */
package jaltetix;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitContinuation2 extends ContinuationImpl {
    public Object result;

    public int label;
    public final SendingFlowCollector owner;

    public EmitContinuation2(SendingFlowCollector sendingFlowCollector, Continuation continuation) {
        super(continuation);
        this.owner = sendingFlowCollector;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering emit and leaves the lower bits unchanged.
        // Emit is re-entered with a null value and this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
