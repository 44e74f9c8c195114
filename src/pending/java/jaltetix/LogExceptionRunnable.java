/*
 * Runnable wrapper that runs a task, logs any throwable at SEVERE with the task's description,
 * then rethrows it.
 */
package jaltetix;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class LogExceptionRunnable implements Runnable {

    public static final Logger LOGGER =
        Logger.getLogger(LogExceptionRunnable.class.getName());

    public final Runnable task;

    public LogExceptionRunnable(Runnable runnable) {
        this.task = runnable;
    }

    @Override
    public void run() {
        try {
            task.run();
        } catch (Throwable e) {
            LOGGER.log(Level.SEVERE, "Exception while executing runnable " + task, e);
            Object errorUtils = ErrorUtils.instance;
            // Rethrow unchecked throwables as they are, wrap checked ones
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            // A throwable that is neither RuntimeException nor Error, such as a checked
            // IOException, is wrapped in AssertionError, which run may throw without declaring it.
            if (!(e instanceof Error)) {
                throw new AssertionError(e);
            }
            throw (Error) e;
        }
    }

    @Override
    public String toString() {
        // The task's own toString appears here and in the log message.
        return "LogExceptionRunnable(" + task + ")";
    }
}
