/*
 * Coroutine that, when run as a Runnable, cancels itself with a TimeoutFailure naming its delay in
 * milliseconds.
 */
package jaltetix;

public final class TimeoutCoroutine extends ScopedCoroutineBase implements Runnable {
    public final long time;

    public TimeoutCoroutine(long j, Resumable continuation) {
        super(continuation, continuation.getContext());
        this.time = j;
    }

    @Override
    public final String nameString() {
        // Appends the delay to the base name, e.g. time 500 adds (timeMillis=500).
        return super.nameString() + "(timeMillis=" + this.time + ")";
    }

    @Override // java.lang.Runnable
    public final void run() {
        // resolveDelay is called on the context before the cancel.
        DelaySupport.resolveDelay(this.context);
        cancelWith(new TimeoutFailure("Timed out waiting for " + this.time + " ms", this));
    }
}
