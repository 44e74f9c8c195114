/*
 * Adapts a CancellableJob into a one-argument callback that cancels the job when it is invoked and
 * returns Kotlin's Unit. The kind value picks an outer branch and then an inner one, but every
 * branch at both levels casts the argument to Throwable and calls cancel once. So the outcome does
 * not depend on kind.
 */
package jaltetix;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class CancelOnException extends Lambda implements ValueMapper {
    public final int kind;
    public final CancellableJob job;

    public CancelOnException(CancellableJob cancellableJob, int i) {
        // Passes arity 1 to Kotlin's Lambda base class, which matches the single-argument invoke.
        super(1);
        this.kind = i;
        this.job = cancellableJob;
    }

    @Override
    public final Object invoke(Object p1) {
        Unit unit = Unit.INSTANCE;
        CancellableJob cancellableJob = this.job;
        switch (this.kind) {
            case 0:
                // The cast throws ClassCastException before cancel runs if the argument is not a
                // Throwable. A null argument passes the cast, and the job is still cancelled.
                Throwable th = (Throwable) p1;
                switch (this.kind) {
                    case 0:
                        cancellableJob.cancel();
                        break;
                    case 1:
                        cancellableJob.cancel();
                        break;
                    default:
                        cancellableJob.cancel();
                        break;
                }
                return unit;
            case 1:
                Throwable th2 = (Throwable) p1;
                switch (this.kind) {
                    case 0:
                        cancellableJob.cancel();
                        break;
                    case 1:
                        cancellableJob.cancel();
                        break;
                    default:
                        cancellableJob.cancel();
                        break;
                }
                return unit;
            default:
                Throwable th3 = (Throwable) p1;
                switch (this.kind) {
                    case 0:
                        cancellableJob.cancel();
                        break;
                    case 1:
                        cancellableJob.cancel();
                        break;
                    default:
                        cancellableJob.cancel();
                        break;
                }
                return unit;
        }
    }
}
