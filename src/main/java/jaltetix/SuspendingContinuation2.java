/*
 * Carries the paused state of AnalyticsReporter.flushQueuedEvents as a Kotlin continuation:
 * invokeSuspend stores the resumed value in result, sets the sign bit of label, and calls
 * flushQueuedEvents again with this same object.
 */
package jaltetix;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendingContinuation2 extends ContinuationImpl {

    public Object result;

    public AnalyticsReporter savedReporter;

    public int label;

    public final AnalyticsReporter owner;

    public SuspendingContinuation2(AnalyticsReporter analyticsReporter, Continuation continuation) {
        super(continuation);
        this.owner = analyticsReporter;
    }

    @Override // jaltetix.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.flushQueuedEvents(this);
    }
}
