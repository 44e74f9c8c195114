/*
 * Timeout wrapper that hands each deadline and timeout call it overrides to the Timeout held in
 * delegate, returning whatever the delegate returns rather than the wrapper. None of these
 * overrides reads the wrapper's own inherited timeout state. Because delegate is a public,
 * non-final field, reassigning it redirects all later calls without rebuilding the wrapper.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;
import okio.Timeout;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public final class ForwardingTimeout extends Timeout {
    public Timeout delegate;

    public ForwardingTimeout(Timeout delegate) {
        super();
        // A null delegate fails here, at construction, rather than on the first forwarded call.
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
    }

    @Override // okio.Timeout
    public final Timeout clearDeadline() {
        return delegate.clearDeadline();
    }

    @Override // okio.Timeout
    public final Timeout clearTimeout() {
        return delegate.clearTimeout();
    }

    @Override // okio.Timeout
    public final long deadlineNanoTime() {
        return delegate.deadlineNanoTime();
    }

    @Override // okio.Timeout
    public final Timeout deadlineNanoTime(long j) {
        return delegate.deadlineNanoTime(j);
    }

    @Override // okio.Timeout
    public final boolean hasDeadline() {
        return delegate.hasDeadline();
    }

    @Override // okio.Timeout
    public final void throwIfReached() throws IOException {
        // Any IOException comes from the delegate's deadline state.
        delegate.throwIfReached();
    }

    @Override
    public final Timeout timeout(long timeout, TimeUnit timeUnit) {
        // Only the unit is null-checked; the timeout value is passed on as given.
        Intrinsics.checkNotNullParameter(timeUnit, "unit");
        return delegate.timeout(timeout, timeUnit);
    }

    @Override
    public final long timeoutNanos() {
        return delegate.timeoutNanos();
    }
}
