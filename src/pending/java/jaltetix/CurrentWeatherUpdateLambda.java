/*
 * Coroutine body that converts one CurrentWeatherData into widget data and posts it to the view
 * model's weatherLiveData. invoke makes a fresh copy bound to the given continuation and runs it
 * at once, since each coroutine start needs its own continuation state.
 */
package jaltetix;

import com.lorrovia.app.android.weathersdk.domain.models.CurrentWeatherData;

public final class CurrentWeatherUpdateLambda extends SuspendLambda implements Function2 {
    public final CurrentWeatherData weatherData;
    public final WeatherViewModel viewModel;

    public CurrentWeatherUpdateLambda(CurrentWeatherData currentWeatherData, WeatherViewModel weatherViewModel, Continuation continuation) {
        super(2, continuation);
        this.weatherData = currentWeatherData;
        this.viewModel = weatherViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CurrentWeatherUpdateLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CurrentWeatherUpdateLambda(this.weatherData, this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // unitSystem is read when the body runs, not when the lambda was built, and postValue lets
        // the update come from a background thread.
        this.viewModel.weatherLiveData.postValue(WindowUtils.toWidgetData(this.weatherData, this.viewModel.unitSystem));
        return Unit.INSTANCE;
    }
}
