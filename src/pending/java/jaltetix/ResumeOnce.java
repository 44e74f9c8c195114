/*
 * Guards a delegate continuation so that one resume is accepted, using an int decision field that
 * changes only through an AtomicIntegerFieldUpdater. From 0, a resume flips the field to 2 and
 * returns without resuming the delegate; at 1 it resumes the intercepted delegate with the
 * recovered value; any other value throws.
 */
package jaltetix;

import kotlin.coroutines.Continuation;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class ResumeOnce extends SuspendBase2 {
    /**
     * The updater finds the field by name, so renaming _decision$volatile breaks it when the class
     * loads.
     */
    public static final AtomicIntegerFieldUpdater decisionUpdater = AtomicIntegerFieldUpdater.newUpdater(ResumeOnce.class, "_decision$volatile");
    private volatile int _decision$volatile;


    @Override
    public final void resumeWithValue(final Object value) {
        // A failed compareAndSet means another thread changed the decision, and the loop reads it
        // again. Example: a second resume after 0 became 2 falls into default and throws "Already
        // resumed".
        while (true) {
            AtomicIntegerFieldUpdater updater = decisionUpdater;
            int curDecision = updater.get(this);
            switch (curDecision) {
                case 0:
                    if (updater.compareAndSet(this, 0, 2)) {
                        return;
                    }
                    break;
                case 1:
                    // already suspended: resume the intercepted continuation instead
                    DispatchedContinuations.resumeCancellableWith(ContinuationHelpers.intercepted(this.delegate), ContinuationHelpers.recoverResult(value), null);
                    return;
                default:
                    throw new IllegalStateException("Already resumed".toString());
            }
        }
    }

    @Override
    public final void resumeInternal(final Object value) {

        this.resumeWithValue(value);
    }

    public ResumeOnce(final Continuation delegate, final CoroutineContext context) {
        super(delegate, context);
    }

}
