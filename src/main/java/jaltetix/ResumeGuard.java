/*
 * Records a cancelled continuation as an exceptional completion, and gives atomic access to an int
 * flag for whether it was resumed.
 */
package jaltetix;

import kotlinx.coroutines.CompletedExceptionally;
import kotlin.coroutines.Continuation;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class ResumeGuard extends CompletedExceptionally {
    public ResumeGuard(Continuation continuation, Throwable th, boolean z) {
        // A null cause becomes a CancellationException that names the continuation, so the stored
        // cause is never null.
        super(th == null ? new CancellationException("Continuation " + continuation + " was cancelled normally") : th, z);
    }

    private volatile int _resumed$volatile;

    static {
        // The updater finds the volatile field by its name string, so renaming that field makes
        // class loading fail.
        RESUMED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(ResumeGuard.class, "_resumed$volatile");
    }

    public static final AtomicIntegerFieldUpdater RESUMED_UPDATER;
}
