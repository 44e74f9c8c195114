/*
 * Scheduled executor that reports failed tasks to errorReporter's owner. Tasks submitted as
 * futures capture their exceptions instead of throwing them, so afterExecute recovers the failure
 * from the future itself.
 */
package jaltetix;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class LoggingScheduledExecutor extends ScheduledThreadPoolExecutor {
    public final WorkerExecutor errorReporter;

    public LoggingScheduledExecutor(WorkerExecutor crashReporter, AsyncThreadFactory threadFactory) {
        // One core thread, so tasks run one at a time.
        super(1, threadFactory);
        this.errorReporter = crashReporter;
    }

    @Override
    public final void afterExecute(Runnable runnable, Throwable th) {
        super.afterExecute(runnable, th);
        // A future-wrapped task reaches afterExecute with a null throwable even when it failed, so
        // the future is inspected only in that case.
        if (th == null && (runnable instanceof Future)) {
            Future futureRunnable = (Future) runnable;
            try {
                // isDone guards get, so an unfinished future, such as a periodic task between
                // runs, is never waited on.
                if (futureRunnable.isDone()) {
                    futureRunnable.get();
                }
            } catch (CancellationException e) {
            } catch (ExecutionException e2) {
                // Reports the task's own exception rather than the ExecutionException wrapper; a
                // cancelled future reports nothing.
                th = e2.getCause();
            } catch (InterruptedException unused) {
                // Restores the interrupt flag instead of dropping it.
                Thread.currentThread().interrupt();
            }
        }
        if (th != null) {
            this.errorReporter.owner.c(th);
        }
    }
}
