/*
 * Continuation for the worker's suspending doWork. Resuming stores the result, sets the sign bit
 * of resultState, and re-enters doWork with this object.
 */
package jaltetix;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.lorrovia.app.android.weathersdk.ui.widget.worker.WeatherWidgetUpdateWorker;

public final class WidgetUpdateWorkerContinuation extends ContinuationImpl {

    public final WeatherWidgetUpdateWorker worker;
    public int resultState;
    public Object result;

    public WidgetUpdateWorkerContinuation(WeatherWidgetUpdateWorker worker, CoroutineContinuation continuation) {
        super(continuation);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object firstArg) {
        this.result = firstArg;
        // Integer.MIN_VALUE sets only the top bit, leaving the lower bits of resultState intact.
        this.resultState |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }
}
