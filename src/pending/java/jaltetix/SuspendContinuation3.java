/*
 * Continuation for the suspending RadarWeatherViewModel.applyAirPollution call. On resume it
 * stores the delivered value, then calls that static method again with the same view model and
 * itself, so the call continues from its saved label.
 */
package jaltetix;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation3 extends ContinuationImpl {
    public Object result;
    public int label;
    public final RadarWeatherViewModel viewModel;

    public SuspendContinuation3(RadarWeatherViewModel radarWeatherViewModel, pw continuation) {
        super(continuation);
        this.viewModel = radarWeatherViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // high bit marks a resumed call for the suspend state machine
        this.label |= Integer.MIN_VALUE;
        // The null argument is passed on every resume; the call's progress travels in this
        // continuation instead.
        return RadarWeatherViewModel.applyAirPollution(this.viewModel, null, this);
    }
}
