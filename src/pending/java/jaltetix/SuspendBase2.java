/*
 * Scoped coroutine base holding a completion continuation. It resumes that continuation with the
 * coroutine's final value, either directly or through its interceptor, and exposes it as the
 * caller frame when it is one.
 */
package jaltetix;

public class SuspendBase2 extends SuspendBase implements CallerFrame {

    public final ContinuationHandle completion;

    public SuspendBase2(ContinuationHandle continuation, ContextMap coroutineContext) {
        super(coroutineContext, true);
        this.completion = continuation;
    }

    @Override
    public final boolean isScoped() {
        return true;
    }

    @Override
    public final CallerFrame getCallerFrame() {
        // Returns null when the completion does not implement CallerFrame.
        ContinuationHandle continuation = this.completion;
        if (continuation instanceof CallerFrame) {
            return (CallerFrame) continuation;
        }
        return null;
    }

    @Override
    public void resumeInternal(Object obj) {
        // Goes through the intercepted completion, so the value is delivered by the completion's
        // dispatcher. resumeWithValue resumes the completion directly instead.
        Launcher2.resumeCancellable(CollectionUtils.intercepted(this.completion), CollectionUtils.toResult(obj), null);
    }

    @Override
    public void resumeWithValue(Object obj) {
        this.completion.resumeWith(CollectionUtils.toResult(obj));
    }
}
