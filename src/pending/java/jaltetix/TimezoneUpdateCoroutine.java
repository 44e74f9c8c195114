/*
 * Coroutine body that writes a given timezone marker into the current WeatherData held by the view
 * model, then posts the same object back. Observers are then notified. When the live data holds no
 * value, it does nothing.
 */
package jaltetix;

public final class TimezoneUpdateCoroutine extends SuspendLambda implements Function2 {
    public final WeatherViewModel owner;
    public final PayloadMarker timezone;

    public TimezoneUpdateCoroutine(WeatherViewModel weatherViewModel, PayloadMarker payloadMarker, Continuation continuation) {
        super(2, continuation);
        this.owner = weatherViewModel;
        this.timezone = payloadMarker;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TimezoneUpdateCoroutine(this.owner, this.timezone, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance with the scope and continuation, runs the body once,
        // and returns Unit, whatever the body returns.
        TimezoneUpdateCoroutine timezoneUpdateCoroutine = (TimezoneUpdateCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        timezoneUpdateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        WeatherViewModel weatherViewModel = this.owner;
        WeatherData weatherData = (WeatherData) weatherViewModel.weatherLiveData.getValue();
        if (weatherData != null) {
            PayloadMarker payloadMarker = this.timezone;
            Intrinsics.checkNotNullParameter(payloadMarker, "<set-?>");
            // The object is changed in place, so anyone holding the same instance sees the new
            // timezone even before the post below.
            weatherData.timezone = payloadMarker;
        }
        if (weatherData != null) {
            // postValue can be called off the main thread, and observers receive the value on the
            // main thread.
            weatherViewModel.weatherLiveData.postValue(weatherData);
        }
        return Unit.INSTANCE;
    }
}
