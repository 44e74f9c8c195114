/*
 * Continuation for WeatherWidgetInstaller.addWeatherWidgetIfMissing. It keeps that suspend
 * function's resume state between suspensions: the step label, the resumed result and a saved
 * processor reference.
 */
package jaltetix;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ProcessorContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    public WeatherWidgetInstaller processor;

    public final WeatherWidgetInstaller owner;

    public ProcessorContinuation(WeatherWidgetInstaller owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label to mark a resume, then re-enters the suspend function with
        // this same continuation so it can continue from the stored label and read result.
        label |= Integer.MIN_VALUE;
        return owner.addWeatherWidgetIfMissing(this);
    }

}
