/*
 * Holds a Runnable and an Executor in two final fields and has no behavior.
 */
package jaltetix;

import java.util.concurrent.Executor;

public final class ExecutingTask
{
    public final Runnable task;
    public final Executor executor;

    public ExecutingTask(final Runnable task, final Executor executor) {
        this.task = task;
        this.executor = executor;
    }
}
