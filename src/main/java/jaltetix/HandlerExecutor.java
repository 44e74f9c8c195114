/*
 * Adapts an Android Handler to Executor by posting each task to the handler's queue, so tasks run
 * later on that handler's thread.
 */
package jaltetix;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {
    public final Handler handler;

    public HandlerExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public final void execute(Runnable runnable) {
        Handler handler = this.handler;
        // With a null handler the task is dropped without running and without an error.
        if (handler != null) {
            handler.post(runnable);
        }
    }
}
