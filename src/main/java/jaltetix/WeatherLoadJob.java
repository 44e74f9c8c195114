/*
 * Coroutine body that starts four independent loads for one WeatherQueryParam on the
 * WeatherViewModel's viewModelScope: current forecast, daily forecast, hourly forecast and air
 * pollution. Each load goes through AsyncResultLauncher.launch with its own pair of
 * WeatherViewModelCallback objects, built with the numbers 12/13, 6/7, 8/9 and 4/5. invoke builds
 * a fresh job through create and runs invokeSuspend straight away. The body never suspends; it
 * only launches the loads and returns.
 */
package jaltetix;

import androidx.lifecycle.ViewModelKt;

import com.lorrovia.app.android.weathersdk.domain.models.WeatherQueryParam;

import java.util.Objects;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class WeatherLoadJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WeatherQueryParam queryParam;
    public final WeatherViewModel viewModel;

    public WeatherLoadJob(WeatherViewModel weatherViewModel, WeatherQueryParam weatherQueryParam, Continuation continuation) {
        super(2, continuation);
        this.viewModel = weatherViewModel;
        this.queryParam = weatherQueryParam;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // A new job per run keeps each invocation's continuation separate while sharing the view
        // model and query.
        return new WeatherLoadJob(this.viewModel, this.queryParam, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        WeatherLoadJob weatherLoadJob = (WeatherLoadJob) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The job runs to completion here, so invoke returns Unit rather than a suspension marker.
        weatherLoadJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any load is started.
        ResultKt.throwOnFailure(result);
        WeatherViewModel weatherViewModel = this.viewModel;
        weatherViewModel.getClass();
        Objects.toString(this.queryParam);
        // Launching in viewModelScope ties each load to the view model's lifetime, so clearing the
        // view model cancels any that are still running.
        AsyncResultLauncher.launch(weatherViewModel.getCurrentForecastUseCase, ViewModelKt.getViewModelScope(weatherViewModel), this.queryParam, new WeatherViewModelCallback(weatherViewModel, 12), new WeatherViewModelCallback(weatherViewModel, 13), 16);
        Objects.toString(this.queryParam);
        AsyncResultLauncher.launch(weatherViewModel.getDailyForecastDataUseCase, ViewModelKt.getViewModelScope(weatherViewModel), this.queryParam, new WeatherViewModelCallback(weatherViewModel, 6), new WeatherViewModelCallback(weatherViewModel, 7), 16);
        AsyncResultLauncher.launch(weatherViewModel.getHourlyForecastUseCase, ViewModelKt.getViewModelScope(weatherViewModel), this.queryParam, new WeatherViewModelCallback(weatherViewModel, 8), new WeatherViewModelCallback(weatherViewModel, 9), 16);
        Objects.toString(this.queryParam);
        AsyncResultLauncher.launch(weatherViewModel.airPollutionDataUseCase, ViewModelKt.getViewModelScope(weatherViewModel), this.queryParam, new WeatherViewModelCallback(weatherViewModel, 4), new WeatherViewModelCallback(weatherViewModel, 5), 16);
        // Returns at once; the launched loads go on independently and report through their
        // callbacks.
        return Unit.INSTANCE;
    }
}
