/*
 * Continuation frame for a suspending wait until a lifecycle is started. It keeps the resumed
 * result and re-enters the wait.
 */
package jaltetix;

import androidx.lifecycle.Lifecycle;

public final class FetchContinuation extends SuspendFrame {

    public BufferHolder flow;

    public Lifecycle lifecycle;

    public Object result;

    public int label;

    public FetchContinuation(ContinuationHandle continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks this frame as resuming, so the call reuses the frame instead
        // of starting over.
        this.label |= Integer.MIN_VALUE;
        return LifecycleUtilsKt.awaitStarted(null, this);
    }
}
