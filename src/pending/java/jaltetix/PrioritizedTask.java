/*
 * FutureTask that can be ordered by priority. Background tasks sort ahead of the others, and ties
 * are broken by a creation index so that earlier tasks come first. The index is drawn from
 * WorkerScheduler.taskCounter at construction. Failures are logged through the scheduler's logger,
 * with the task's description, before being recorded in the future.
 */
package jaltetix;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public final class PrioritizedTask extends FutureTask implements Comparable {
    public final WorkerScheduler service;
    public final String description;
    public final boolean background;
    /**
     * Assigned by the field initializer, before the constructor body checks it for overflow.
     */
    public final long index = WorkerScheduler.taskCounter.getAndIncrement();

    public PrioritizedTask(WorkerScheduler scheduler, Callable callable, boolean background) {
        super(callable);
        this.service = scheduler;
        this.description = "Task exception on worker thread";
        this.background = background;
        // Reaching Long.MAX_VALUE is only logged; the index is still used as it is.
        if (this.index == Long.MAX_VALUE) {
            scheduler.getLogger().error.log("Tasks index overflow");
        }
    }

    public PrioritizedTask(WorkerScheduler scheduler, Runnable runnable, boolean background, String description) {
        super(runnable, null);
        this.service = scheduler;
        this.description = description;
        this.background = background;
        if (this.index == Long.MAX_VALUE) {
            scheduler.getLogger().error.log("Tasks index overflow");
        }
    }

    @Override
    public final int compareTo(Object other) {
        PrioritizedTask otherTask = (PrioritizedTask) other;
        boolean otherBackground = otherTask.background;
        boolean ownBackground = this.background;
        if (ownBackground != otherBackground) {
            return ownBackground ? -1 : 1;
        }
        long ownIndex = this.index;
        long otherIndex = otherTask.index;
        if (ownIndex < otherIndex) {
            return -1;
        }
        if (ownIndex > otherIndex) {
            return 1;
        }
        // Equal indexes end up here: the tie is logged as a warning and reported as equal.
        this.service.getLogger().warning.logValue(Long.valueOf(this.index), "Two tasks share the same index. index");
        return 0;
    }

    @Override
    public final void setException(Throwable throwable) {
        this.service.getLogger().error.logValue(throwable, this.description);
        super.setException(throwable);
    }
}
