/*
 * Executor that runs tasks on the calling thread but never nests them. A task submitted while
 * another is running, for example from inside that task, is queued and runs after the current one
 * finishes, in submission order. The running flag marks an active run, and tasks is created only
 * when something is first queued.
 */
package jaltetix;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class SerialExecutor implements Executor {
    public static final Logger LOGGER = Logger.getLogger(SerialExecutor.class.getName());
    public boolean running;
    public ArrayDeque tasks;

    // runs every queued task, logging the ones that fail
    public final void drainQueue() {
        while (true) {
            Runnable runnable = (Runnable) this.tasks.poll();
            if (runnable == null) {
                return;
            }
            try {
                runnable.run();
            } catch (Throwable th) {
                LOGGER.log(Level.SEVERE, "Exception while executing runnable " + runnable, th);
            }
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        AdHelper.checkNotNull(runnable, "'task' must not be null.");
        if (!this.running) {
            this.running = true;
            try {
                runnable.run();
            } catch (Throwable th) {
                try {
                    LOGGER.log(Level.SEVERE, "Exception while executing runnable " + runnable, th);
                } catch (Throwable th2) {
                    if (this.tasks != null) {
                        drainQueue();
                    }
                    this.running = false;
                    throw th2;
                }
            }
            // The drain loop also picks up any tasks that the queued tasks add while it runs.
            if (this.tasks != null) {
                drainQueue();
            }
            this.running = false;
        } else {
            if (this.tasks == null) {
                this.tasks = new ArrayDeque(4);
            }
            this.tasks.add(runnable);
        }
    }
}
