/*
 * Loader that starts active and persistent, and runs a LoaderTask built for an executor and a
 * callback. It runs that task on the current task queue when one exists, and otherwise wraps it in
 * an IndexedRunnable and posts it to TaskExecutors.DEFAULT.
 */
package jaltetix;

import java.util.concurrent.Executor;

public final class ThreadedLoader extends LoaderBase {
    public final boolean persistent = true;
    public boolean active;

    public ThreadedLoader() {
        this.active = true;
        this.state = LoaderStates.create();
    }

    public final void executeOn(Executor executor, TaskCallback callback) {
        LoaderTask task = new LoaderTask(this, executor, callback);
        TaskQueue queue = TaskQueues.current();
        if (queue != null) {
            task.runOn(queue);
        } else {
            TaskExecutors.DEFAULT.execute(new IndexedRunnable(23, null, task));
        }
    }
}
