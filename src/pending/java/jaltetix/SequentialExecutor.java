/*
 * Queues tasks and hands one shared worker runnable to a delegate executor only when the state is
 * neither RUNNING nor QUEUED, so at most one hand-off is pending at a time. The queue doubles as
 * the lock for the state and counter. If the delegate throws, the wrapped task is taken back out
 * of the queue when possible. The error is rethrown unless it is a RejectedExecutionException and
 * the task could not be taken back.
 */
package jaltetix;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.logging.Logger;

public final class SequentialExecutor implements Executor {
    public static final Logger logger = Logger.getLogger(SequentialExecutor.class.getName());

    public final Executor executor;
    public final ArrayDeque queue = new ArrayDeque();

    public RunState runState;
    public long runCounter;
    /**
     * One worker instance is reused for every hand-off to the delegate.
     */
    public final ExecuteTask workerRunnable;

    public SequentialExecutor(Executor executor) {
        this.runState = RunState.IDLE;
        this.runCounter = 0L;
        this.workerRunnable = new ExecuteTask(this, 0);
        AppUtils.checkNotNull(executor);
        this.executor = executor;
    }

    public void execute(Runnable runnable) {
        Runnable runnable2;
        RunState runState;
        long runCount;
        AppUtils.checkNotNull(runnable);
        synchronized (this.queue) {
            RunState runState2 = this.runState;
            // While a worker is running or already handed off, the task is only appended and no
            // new hand-off is made.
            if (runState2 != RunState.RUNNING && runState2 != RunState.QUEUED) {
                // The counter is saved so the later move to QUEUED happens only if it still has
                // this value.
                runCount = this.runCounter;
                // Only the first task of a hand-off is wrapped; the wrapper is what gets removed
                // if the hand-off fails.
                runnable2 = new ExecuteTask(this, runnable);
                this.queue.add(runnable2);
                runState = RunState.QUEUING;
                this.runState = runState;
            } else {
                this.queue.add(runnable);
                return;
            }
        }
        try {
            this.executor.execute(this.workerRunnable);
        } catch (RuntimeException | Error e) {
            synchronized (this.queue) {
                RunState runState3 = this.runState;
                boolean z = true;
                // Removal is tried only if the state is still IDLE or QUEUING; otherwise the task
                // counts as taken.
                if (!(runState3 == RunState.IDLE || runState3 == runState)) {
                    z = false;
                } else if (this.queue.removeLastOccurrence(runnable2)) {
                    z = true;
                } else {
                    z = false;
                }
                if (!(e instanceof RejectedExecutionException) || z) {
                    throw e;
                }
                return;
            }
        }
        // Unlocked read as a quick exit; the same check is repeated under the lock before QUEUING
        // becomes QUEUED.
        if (this.runState != runState) {
            return;
        }
        synchronized (this.queue) {
            if (this.runCounter == runCount && this.runState == runState) {
                this.runState = RunState.QUEUED;
            }
        }
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(SequentialExecutor.class.getSimpleName());
        sb.append("@");
        sb.append(System.identityHashCode(this));
        sb.append("{");
        sb.append(this.executor);
        sb.append("}");
        return sb.toString();
    }
}
