/*
 * Continuation state for DailyForecastViewModel.loadDailyForecast. On resume it stores the result,
 * sets the sign bit of resultState and re-enters loadDailyForecast with this object.
 */
package jaltetix;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation2 extends ContinuationImpl {
    public DailyForecastViewModel store;
    public Object result;
    public int resultState;
    public final DailyForecastViewModel owner;

    public ResultContinuation2(DailyForecastViewModel dailyForecastViewModel, pw continuation) {
        super(continuation);
        this.owner = dailyForecastViewModel;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the Integer.MIN_VALUE bit marks this as a resumed call, so the re-entered
        // function can tell it apart from a fresh one.
        this.resultState |= Integer.MIN_VALUE;
        return DailyForecastViewModel.loadDailyForecast(this.owner, null, false, this);
    }
}
