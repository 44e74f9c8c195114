/*
 * Holds the suspension state for AnalyticsReporter.sendQueuedEvent. On resume it stores the
 * result, sets the label's sign bit and calls sendQueuedEvent again with itself as the
 * continuation.
 */
package jaltetix;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResultContinuation extends ContinuationImpl {
    public String key;
    public Object result;
    public int label;
    public final AnalyticsReporter owner;

    public ResultContinuation(AnalyticsReporter analyticsReporter, Continuation continuation) {
        super(continuation);
        this.owner = analyticsReporter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit marks this call as a resume, so the suspending function continues
        // from its saved label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.owner.sendQueuedEvent(null, this);
    }
}
