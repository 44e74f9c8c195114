/*
 * Decorates a RemoteCall and keeps an Executor beside it. isExecuted, cancel and request go
 * straight to the delegate, and enqueue passes the delegate a ResultCollector built from this call
 * and the caller's callback.
 */
package jaltetix;

import java.util.concurrent.Executor;

/**
 * Wraps a {@link RemoteCall} together with an {@link Executor}.
 */
public final class ExecutorCall implements RemoteCall {
    public final Executor executor;
    public final RemoteCall delegate;

    public ExecutorCall(Executor executor, RemoteCall delegate) {
        this.executor = executor;
        this.delegate = delegate;
    }

    @Override public final void enqueue(final Callback callback) {
        ResultCollector resultCollector=new ResultCollector(4,this,callback);
        delegate.enqueue(resultCollector);
    }

    @Override public final boolean isExecuted() {
        return delegate.isExecuted();
    }

    @Override public final void cancel() {
        delegate.cancel();
    }

    @Override public final RequestInfo request() {
        return delegate.request();
    }

    /**
     * Clones the delegate and shares the same executor, giving a new call that can be enqueued
     * again.
     */
    @Override public final RemoteCall clone() {
        return new ExecutorCall(executor, delegate.clone());
    }
}
