/*
 * Resumption record for RadarWeatherViewModel.applyDailyWeather, holding the step label, the last
 * result and the view model.
 */
package jaltetix;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateMachineContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public RadarWeatherViewModel parent;
    public final RadarWeatherViewModel outer;

    public StateMachineContinuation(RadarWeatherViewModel radarWeatherViewModel, SuspendContinuation continuation) {
        super(continuation);
        this.outer = radarWeatherViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit, so label 1 becomes 0x80000001, then re-enters applyDailyWeather with
        // null and this record.
        this.label |= Integer.MIN_VALUE;
        return RadarWeatherViewModel.applyDailyWeather(null, this.outer, this);
    }
}
