/*
 * Kotlin coroutine continuation for the worker's updateWidgetByGeo suspend function. It holds the
 * worker and the values saved across a suspension, and on resume it stores the result and calls
 * that function again with itself.
 */
package jaltetix;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.lorrovia.app.android.weathersdk.ui.widget.worker.WeatherWidgetUpdateWorker;

public final class WorkerUpdateContinuation extends ContinuationImpl {
   public WeatherWidgetUpdateWorker savedWorker;
   public Address savedAddr;
   public Object result;
   public int resultBits;
   public final WeatherWidgetUpdateWorker worker;

   public WorkerUpdateContinuation(WeatherWidgetUpdateWorker worker, CoroutineContinuation completion) {
      super(completion);
      this.worker = worker;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // Setting the sign bit tells updateWidgetByGeo that this is a resumption rather than a fresh
      // call.
      this.resultBits |= Integer.MIN_VALUE;
      return WeatherWidgetUpdateWorker.updateWidgetByGeo(this.worker, null, null, this);
   }
}
