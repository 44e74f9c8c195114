/*
 * Completes a CompletionSource from a Status. When the status's a field is zero or less, it calls
 * withTimeout on the latch with milliseconds and sets the clock's result. Otherwise it sets the
 * exception that ActivityRegistry builds from the status.
 */
package jaltetix;

import com.google.android.gms.common.api.Status;

import java.util.concurrent.TimeUnit;

public final class StatusResultCallback implements ResultCallback4
{
    public final MapboxValues latch;
    public final CompletionSource completionSource;
    public final ResultSource clock;
    
    public StatusResultCallback(final MapboxValuesImpl latch, final CompletionSource completionSource, final ResultSource clock) {
        this.latch = latch;
        this.completionSource = completionSource;
        this.clock = clock;
    }
    
    @Override
    public void onStatus(final Status status) {
        if (status.a <= 0) {
            final MapboxValues latch = this.latch;
            final TimeUnit milliseconds = TimeUnit.MILLISECONDS;
            latch.withTimeout(milliseconds);
            // The latch call runs first, so the clock's result is read only after it.
            this.completionSource.setResult(this.clock.getResult());
        }
        else {
            this.completionSource.setException(ActivityRegistry.toException(status));
        }
    }
}
