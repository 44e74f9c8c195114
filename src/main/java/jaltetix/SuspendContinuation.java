/*
 * Holds the suspension state of WorkspaceItemRemover.deleteItemsAndUpdate. When resumed,
 * invokeSuspend records the result and calls that function again with this object as its
 * continuation.
 */
package jaltetix;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Deferred;

public final class SuspendContinuation extends ContinuationImpl {
    public Deferred collector;
    public Object result;
    public int label;
    public final WorkspaceItemRemover this$0;

    public SuspendContinuation(WorkspaceItemRemover workspaceItemRemover, Continuation continuation) {
        super(continuation);
        this.this$0 = workspaceItemRemover;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the call as a resumption of this continuation rather
        // than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.deleteItemsAndUpdate(null, this);
    }
}
