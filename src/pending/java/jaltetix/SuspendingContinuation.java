/*
 * Holds the state of a suspended loadCurrentWeather call so that it can resume. On resumption it
 * stores the incoming result and calls the method again with this object as its continuation.
 */
package jaltetix;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.List;

public final class SuspendingContinuation extends ContinuationImpl {
    // Values kept across suspension points.
    public Object savedFirst;
    public Object savedSecond;
    public List savedList;
    public Object result;
    public int label;
    public final WeatherViewModel repository;

    public SuspendingContinuation(WeatherViewModel weatherViewModel, Continuation continuation) {
        super(continuation);
        this.repository = weatherViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label, so the method that is entered again sees it is
        // resuming rather than starting a new call.
        this.label |= Integer.MIN_VALUE;
        return WeatherViewModel.loadCurrentWeather(this.repository, null, null, this);
    }
}
