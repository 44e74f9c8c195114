package jaltetix;

import kotlin.coroutines.Continuation;

/**
 * An interceptor for coroutine continuations.
 */
public interface ContinuationInterceptorBase extends KeyedItem {

    /**
     * Returns a wrapper {@link Continuation} for the given {@code continuation}, which intercepts
     * its resumptions.
     */
    Continuation interceptContinuation(Continuation continuation);

    /**
     * Invoked on a {@link Continuation} that was returned from
     * {@link #interceptContinuation(Continuation)}, once it is no longer used.
     *
     * @param continuation The continuation returned by {@link #interceptContinuation(Continuation)}.
     */
    void releaseInterceptedContinuation(Continuation continuation);

    /**
     * As a constant interface field it is inlined into code that reads it, so changing it requires
     * recompiling those readers.
     */
    public static final int DEFAULT_FLAGS = 0;
}
