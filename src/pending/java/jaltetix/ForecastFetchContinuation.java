/*
 * Holds the suspended state of HomeScreenManager.retryUntilConditionMet: a saved manager, action
 * and mapper, two ints, a long, the label and the last result.
 */
package jaltetix;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ForecastFetchContinuation extends ContinuationImpl {

    public HomeScreenManager savedManager;

    public yV savedAction;

    public ValueMapper savedMapper;

    public int savedInt;

    public int savedInt2;

    public long savedLong;

    public int label;
    public Object result;
    public final HomeScreenManager manager;

    public ForecastFetchContinuation(HomeScreenManager homeScreenManager, pw continuation) {
        super(continuation);
        this.manager = homeScreenManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // On resumption it stores the result, sets the top bit of label, and calls
        // retryUntilConditionMet again with zero and null arguments and this object.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.manager.retryUntilConditionMet(0, 0L, null, null, this);
    }
}
