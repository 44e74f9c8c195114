package jaltetix;

import kotlin.jvm.internal.Intrinsics;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

/**
 * Forwards every timeout call to delegate. delegate is public and reassignable, and each call goes
 * to whichever timeout it holds at that moment.
 */
public final class ForwardingTimeout extends Timeout {
    public Timeout delegate;

    public ForwardingTimeout(Timeout delegate) {
        super();
        // Only the constructor rejects a null delegate; a later reassignment is not checked.
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
    }

    @Override // jaltetix.Timeout
    public final Timeout a() {
        return delegate.a();
    }

    @Override // jaltetix.Timeout
    public final Timeout b() {
        return delegate.b();
    }

    @Override // jaltetix.Timeout
    public final long c() {
        return delegate.c();
    }

    @Override // jaltetix.Timeout
    public final Timeout d(long j) {
        return delegate.d(j);
    }

    @Override // jaltetix.Timeout
    public final boolean e() {
        return delegate.e();
    }

    @Override // jaltetix.Timeout
    public final void f() throws InterruptedIOException {
        delegate.f();
    }

    @Override
    public final Timeout g(long timeout, TimeUnit timeUnit) {
        Intrinsics.checkNotNullParameter(timeUnit, "unit");
        return delegate.g(timeout, timeUnit);
    }

    @Override
    public final long h() {
        return delegate.h();
    }
}
