/*
 * Base for runnables that record their creation time and run their work through runTask unless the
 * scheduler is cancelled. Subclasses implement runTask and may override onCancelled. run calls
 * onCancelled when the scheduler's cancelled flag is set, and also after runTask throws, once the
 * exception is reported with notifyOnError.
 */
package jaltetix;

import android.os.SystemClock;

public abstract class TimedTask implements Runnable {
    public final ScionConfig scheduler;
    public final long startElapsedTime;
    public final long startWallTime;
    public final boolean notifyOnError;

    public TimedTask(ScionConfig scheduler, boolean notifyOnError) {
        this.scheduler = scheduler;
        // getClass() dereferences config, so a scheduler without one throws NullPointerException
        // before any timestamp is taken.
        scheduler.config.getClass();
        this.startWallTime = System.currentTimeMillis();
        scheduler.config.getClass();
        // elapsedRealtime counts since boot, including deep sleep, and is unaffected by wall-clock
        // changes, so it can measure durations that currentTimeMillis cannot.
        this.startElapsedTime = SystemClock.elapsedRealtime();
        this.notifyOnError = notifyOnError;
    }

    public abstract void runTask();

    public void onCancelled() {
    }

    @Override // java.lang.Runnable
    public final void run() {
        ScionConfig scionConfig = this.scheduler;
        // cancelled is read once per run; a successful runTask returns without reaching
        // onCancelled.
        if (!scionConfig.cancelled) {
            try {
                runTask();
                return;
            } catch (Exception e) {
                // Only Exception is caught; an Error from runTask propagates and onCancelled is
                // not called.
                scionConfig.reportError(e, false, this.notifyOnError);
            }
        }
        onCancelled();
    }
}
