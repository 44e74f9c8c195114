/*
 * Saved state for a suspended WorkspaceSync.deleteItems call. When the awaited work finishes,
 * invokeSuspend stores its outcome in result and calls deleteItems again, passing null and this
 * object as the continuation.
 */
package jaltetix;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendingCall extends ContinuationImpl {
    public WorkspaceSync pending;
    public Object result;
    public int label;
    public final WorkspaceSync workspaceSync;

    public SuspendingCall(WorkspaceSync workspaceSync, Continuation continuation) {
        super(continuation);
        this.workspaceSync = workspaceSync;
    }

    @Override // jaltetix.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // high bit marks this continuation as resumed before re-entering the suspending call
        this.label |= 0x80000000;
        return this.workspaceSync.deleteItems(null, this);
    }
}
