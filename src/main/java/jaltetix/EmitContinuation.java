/*
 * Coroutine continuation for DropFlow.emit: on resume it stores the result in result, sets the
 * sign bit of label, and re-enters owner.emit with a null value and itself as the continuation.
 */
package jaltetix;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DropFlow owner;

    public EmitContinuation(DropFlow dropFlow,
                            Continuation continuation) {
        super(continuation);
        this.owner = dropFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
