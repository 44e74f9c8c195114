/*
 * Continuation frame for WorkspaceSync.sync: resuming stores the result, sets the sign bit of
 * label, and re-enters sync with this same frame.
 */
package jaltetix;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper extends ContinuationImpl {
    public int label;
    public final WorkspaceSync source;
    public Object result;
    public WorkspaceSync owner;
    public ShortcutDiff state;

    public ContinuationWrapper(WorkspaceSync workspaceSync, Continuation continuation) {
        super(continuation);
        this.source = workspaceSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.source.sync(this);
    }
}
