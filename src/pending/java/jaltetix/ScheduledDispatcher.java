/*
 * Routes coroutine blocks to a Scheduler that each dispatcher builds once in its constructor,
 * passing both dispatched and yielded blocks to the static Scheduler.submit.
 */
package jaltetix;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class ScheduledDispatcher extends CoroutineDispatcher {
    public final Scheduler scheduler;

    /**
     * All four constructor arguments go to the Scheduler unchanged and in the same order.
     */
    public ScheduledDispatcher(int i, int i2, String str, long j) {
        this.scheduler = new Scheduler(i, i2, str, j);
    }

    @Override
    public final void dispatch(CoroutineContext context, Runnable block) {
        // Regular dispatch and yield differ only in the flags passed to Scheduler.submit.
        Scheduler.submit(this.scheduler, block, false, 6);
    }

    @Override
    public final void dispatchYield(CoroutineContext context, Runnable block) {
        Scheduler.submit(this.scheduler, block, true, 2);
    }
}
