/*
 * Runs one step of work for a WebSocketSession, and runOnce returns 0 or -1 to its runner. The
 * writer kind is named after the session with a " writer" suffix.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

// Kind 0 writes pending frames; kind 1 cancels the session's call.
public final class WriterTask extends NamedRunnable {

    public final int kind;
    public final WebSocketSession target;

    public WriterTask(WebSocketSession taskQueue) {
        super(StringConcat.join(new StringBuilder(), taskQueue.name, " writer"), true);
        this.kind = 0;
        this.target = taskQueue;
    }

    public WriterTask(String name, WebSocketSession taskQueue) {
        super(name, true);
        this.kind = 1;
        this.target = taskQueue;
    }

    @Override
    public final long runOnce() {
        switch (this.kind) {
            case 0:
                WebSocketSession taskQueue = this.target;
                try {
                    // Returns 0 while writeNext returns true, and -1 once it returns false or
                    // throws. An IOException is first passed to the session's fail method.
                    if (taskQueue.writeNext()) {
                        return 0L;
                    }
                } catch (IOException e) {
                    taskQueue.fail(e, null);
                }
                return -1L;
            default:
                WebSocketSession owner = this.target;
                CancellableTask runner = owner.call;
                // The session's call must already be set; if it is null, this line throws rather
                // than skipping the cancel.
                Intrinsics.checkNotNull(runner);
                runner.cancel();
                return -1L;
        }
    }

}
