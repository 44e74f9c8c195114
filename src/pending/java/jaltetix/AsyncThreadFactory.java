/*
 * Lets a single pre-made worker thread run the task that a thread pool hands over later. newThread
 * stores the runnable, releases the latch and returns the executor's worker. run blocks on the
 * latch until that handover and then runs the stored runnable.
 */
package jaltetix;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ThreadFactory;

public final class AsyncThreadFactory implements Runnable, ThreadFactory {

    public final WorkerExecutor executor;

    public final CountDownLatch latch = new CountDownLatch(1);

    public Runnable delegate;

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        boolean noThreadYet;
        if (this.delegate == null) {
            noThreadYet = true;
        } else {
            noThreadYet = false;
        }
        // A second newThread call finds delegate already set and fails the state check.
        SharedUtils.checkState(noThreadYet, "Only one thread may be created in an AsyncQueue.");
        this.delegate = runnable;
        // The latch is counted down after delegate is set, so a run waiting on the latch sees the
        // stored runnable.
        this.latch.countDown();
        return this.executor.worker;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Wait until newThread has handed over the runnable.
        try {
            this.latch.await();
        } catch (InterruptedException unused) {
            Thread.currentThread().interrupt();
        }
        this.delegate.run();
    }

    public AsyncThreadFactory(WorkerExecutor workerExecutor) {
        this.executor = workerExecutor;
    }
}
