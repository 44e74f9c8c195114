/*
 * Continuation state for HomeScreenOperationHandler.processOperation: on resume it stores the
 * result, sets the top bit of label and calls processOperation again with itself.
 */
package jaltetix;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation4 extends ContinuationImpl {
    public final HomeScreenOperationHandler owner;
    public int label;
    public HomeScreenOperationHandler delegate;
    public Object result;

    public SuspendContinuation4(HomeScreenOperationHandler homeScreenOperationHandler, Continuation continuation) {
        super(continuation);
        this.owner = homeScreenOperationHandler;
    }

    @Override // jaltetix.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting Integer.MIN_VALUE marks this entry as a resumption while the lower bits keep the
        // state label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.processOperation(null, this);
    }
}
