/*
 * Defers scheduling a command on a SchedulerHolder's executor: delay, period, unit and mode are
 * captured up front and applied when schedule receives a ScheduledWork task, wrapped with the
 * command in a ScheduledRunnable.
 */
package jaltetix;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledTaskFactory implements Scheduler {
    public final Runnable command;
    public final SchedulerHolder executor;
    public final long initialDelay;
    public final int mode;
    public final long period;
    public final TimeUnit unit;

    public ScheduledTaskFactory(SchedulerHolder executor, Runnable command, long initialDelay, long period, TimeUnit unit, int mode) {
        super();
        this.mode = mode;
        this.executor = executor;
        this.command = command;
        this.initialDelay = initialDelay;
        this.period = period;
        this.unit = unit;
    }

    @Override  // jaltetix.Scheduler
    public final ScheduledFuture schedule(ScheduledWork task) {
        int mode = this.mode;
        Runnable command = this.command;
        SchedulerHolder executor = this.executor;
        // Mode 0 uses a fixed rate, so initialDelay 1 and period 5 seconds start runs at 1, 6, 11;
        // any other mode waits the period after each run ends, so 2-second runs start at 1, 8, 15.
        switch(mode) {
            case 0: {
                return executor.scheduledExecutor.scheduleAtFixedRate(new ScheduledRunnable(executor, command, task, 0), this.initialDelay, this.period, this.unit);
            }
            default: {
                return executor.scheduledExecutor.scheduleWithFixedDelay(new ScheduledRunnable(executor, command, task, 2), this.initialDelay, this.period, this.unit);
            }
        }
    }
}
