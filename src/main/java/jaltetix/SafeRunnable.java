/*
 * A Runnable that calls the subclass's doWork. An Exception it throws goes to the optional
 * TaskCompletionSource instead of propagating, and is dropped when there is no callback; Errors
 * still escape run.
 */
package jaltetix;

import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class SafeRunnable implements Runnable {
    public final TaskCompletionSource callback;

    public abstract void doWork();

    public SafeRunnable() {
        this.callback = null;
    }

    public SafeRunnable(TaskCompletionSource taskCompletionSource) {
        this.callback = taskCompletionSource;
    }

    @Override
    public final void run() {
        try {
            doWork();
        } catch (Exception error) {
            TaskCompletionSource taskCompletionSource = this.callback;
            if (taskCompletionSource != null) {
                taskCompletionSource.setException(error);
            }
        }
    }
}
