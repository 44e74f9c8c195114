/*
 * Resumption state for WeatherWidgetUpdateWorker.updateWidgetByLastLocation, tied to one worker.
 */
package jaltetix;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.lorrovia.app.android.weathersdk.ui.widget.worker.WeatherWidgetUpdateWorker;

public final class WidgetUpdateContinuation2 extends ContinuationImpl {


    public final WeatherWidgetUpdateWorker worker;

    public Object result;

    public int label;
    public WeatherWidgetUpdateWorker workerRef;
    public DataHolder dataHolder;

    public WidgetUpdateContinuation2(WeatherWidgetUpdateWorker weatherWidgetUpdateWorker, Continuation continuation) {

        super(continuation);
        this.worker = weatherWidgetUpdateWorker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets label's sign bit and re-enters the static updater with this continuation; the two
        // middle arguments are passed as null on each resumption.
        this.label |= Integer.MIN_VALUE;
        return WeatherWidgetUpdateWorker.updateWidgetByLastLocation(this.worker, null, null, this);
    }
}
