/*
 * Computes the owner view model's air-quality value as a coroutine body that never suspends. If
 * the owner holds an aqi, it derives a level from aqiData, a scaled float and a progress value,
 * and returns them together in an AqiValue; otherwise it returns null.
 */
package jaltetix;

public final class CoroutineStateContinuation extends SuspendLambda implements Function2 {
    public final RadarWeatherViewModel owner;

    public CoroutineStateContinuation(RadarWeatherViewModel owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CoroutineStateContinuation(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance bound to the same owner and runs it with Unit as the
        // resume value.
        return ((CoroutineStateContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AqiValue aqiValue;
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        RadarWeatherViewModel radarWeatherViewModel = this.owner;
        if (radarWeatherViewModel.aqi != null) {
            int aqiLevel = CoroutineLauncher.computeAqiValue(radarWeatherViewModel.aqiData);
            int computeProgress = CoroutineLauncher.computeProgress(aqiLevel);
            // The float is the level divided by about 2.78, for example level 100 gives 36.0; the
            // division happens in double before narrowing to float.
            aqiValue = new AqiValue(aqiLevel, (float) (aqiLevel / 2.77777778d), computeProgress);
        } else {
            aqiValue = null;
        }
        return aqiValue;
    }
}
