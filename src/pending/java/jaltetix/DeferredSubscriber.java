/*
 * Wraps a request handler and defers calls to it until the wrapper is marked ready, queueing them
 * as runnables in arrival order. dispatch and release always go through runWhenReady, while flush
 * and forwardEvent call the delegate directly once ready.
 */
package jaltetix;

import java.util.ArrayList;
import java.util.List;

public final class DeferredSubscriber implements RequestHandler {
    public final RequestHandler delegate;
    /**
     * Volatile because flush and forwardEvent read it without holding the lock.
     */
    public volatile boolean ready;
    /**
     * Guarded by this object's monitor; holds tasks added while not ready.
     */
    public List pendingTasks = new ArrayList();

    public DeferredSubscriber(RequestHandler requestHandler) {
        this.delegate = requestHandler;
    }

    @Override // jaltetix.RequestHandler
    public final void dispatch(ResponseHeaders headers, TaskOptions taskOptions, TaskCallback taskCallback) {
        runWhenReady(new DispatchRunnable(this, headers, taskOptions, taskCallback, 9));
    }

    @Override // jaltetix.RequestHandler
    public final void flush() {
        if (this.ready) {
            this.delegate.flush();
        } else {
            runWhenReady(new FlushRunnable(this, 2));
        }
    }

    @Override // jaltetix.RequestHandler
    public final void forwardEvent(Event event) {
        if (this.ready) {
            this.delegate.forwardEvent(event);
        } else {
            runWhenReady(new IndexedRunnable(15, this, event));
        }
    }

    @Override // jaltetix.RequestHandler
    public final void release(TaskCallback taskCallback) {
        runWhenReady(new IndexedRunnable(16, this, taskCallback));
    }

    // Queues the task until ready; once ready, runs it on the caller's thread outside the lock.
    public final void runWhenReady(Runnable runnable) {
        synchronized (this) {
            // Checking and enqueueing under one lock means a task is either queued or run, not
            // both.
            if (!this.ready) {
                this.pendingTasks.add(runnable);
                return;
            }
        }
        runnable.run();
    }
}
