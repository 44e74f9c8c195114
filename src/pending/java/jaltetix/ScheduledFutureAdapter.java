/*
 * Resolvable future paired with work that is scheduled at construction. Delay and ordering come
 * from the scheduled handle, and once this future finishes by any path, that handle is cancelled.
 */
package jaltetix;

import androidx.concurrent.futures.AbstractResolvableFuture;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledFutureAdapter extends AbstractResolvableFuture implements ScheduledFuture
{
    public static final int INITIAL_STATE = 0;
    public final ScheduledFuture scheduled;
    
    public ScheduledFutureAdapter(final Scheduler scheduler) {
        this.scheduled = scheduler.schedule(new ScheduledWork(this, 13));
    }
    
    @Override
    public void afterDone() {
        // Interrupts the scheduled work only if this future was cancelled with interruption;
        // cancelling a handle that has already finished has no effect.
        this.scheduled.cancel(this.wasInterrupted());
    }
    
    @Override
    public int compareTo(final Object o) {
        return this.scheduled.compareTo((Delayed)o);
    }
    
    @Override
    public long getDelay(final TimeUnit timeUnit) {
        return this.scheduled.getDelay(timeUnit);
    }
}
