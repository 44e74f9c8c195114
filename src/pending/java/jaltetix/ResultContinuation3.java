/*
 * Holds the saved state of a suspended AppUtils.retryWithBackoff call: an index range, success and
 * failure handlers, the last result and the resume label.
 */
package jaltetix;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class ResultContinuation3 extends ContinuationImpl {
    public int startIndex;
    public int endIndex;
    public Function1 onSuccess;
    public Function1 onFailure;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label follows the Kotlin convention that tells the suspending
        // function this is a resumption using this object, not a new call.
        this.label |= Integer.MIN_VALUE;
        return AppUtils.retryWithBackoff(0, 0, null, null, this);
    }

    public ResultContinuation3(Continuation continuation) {
        super(continuation);
    }
}
