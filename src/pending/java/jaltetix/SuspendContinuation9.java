/*
 * Resumption state for a suspended WeatherRepositoryImpl.getGeoLocation call.
 */
package jaltetix;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation9 extends ContinuationImpl {

    public Object result;
    public int label;
    public final WeatherRepositoryImpl owner;

    public SuspendContinuation9(WeatherRepositoryImpl wuExpTimeWeatherRepository, Continuation continuation) {
        super(continuation);
        this.owner = wuExpTimeWeatherRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {

        this.result = result;
        // Sets the sign bit of label while keeping its low bits, after storing the resumed result,
        // then re-enters getGeoLocation with this same object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getGeoLocation(this);
    }
}
