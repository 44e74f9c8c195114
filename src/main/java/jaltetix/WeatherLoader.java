/*
 * Kotlin coroutine body that starts one weather load for a WeatherViewModel. When run, it chooses
 * metric or imperial units from the last location's country code, posts LOADING, and builds a
 * query from the location and the refresh flag. It then launches timezoneInfoUseCase in the view
 * model's scope with two result callbacks, and clears the flag. It reads and writes the view
 * model's shared state directly and never suspends, so every call returns Unit straight away.
 */
package jaltetix;

import androidx.lifecycle.ViewModelKt;

import com.lorrovia.app.android.weathersdk.domain.models.LastLocation;
import com.lorrovia.app.android.weathersdk.domain.models.WeatherQueryParam;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class WeatherLoader extends SuspendLambda implements Function2<Object, Object, Object>, BV {
    public final WeatherViewModel viewModel;

    public WeatherLoader(WeatherViewModel weatherViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = weatherViewModel;
    }

    /**
     * The coroutine machinery calls this for each start. The new instance is bound to the same
     * view model with a fresh continuation.
     */
    public final Continuation create(Object obj, Continuation continuation) {
        return new WeatherLoader(this.viewModel, continuation);
    }

    /**
     * Creates a fresh instance for this scope and runs its body at once. Whatever invokeSuspend
     * returns is dropped, and invoke always returns Unit.
     */
    public final Object invoke(Object obj, Object obj2) {
        WeatherLoader weatherLoader = (WeatherLoader) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        weatherLoader.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the exception held in obj when the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        // Metric is the default. It changes to imperial only when the country code is in
        // ImperialUnitCountries.codes, so a code missing from the set keeps metric.
        UnitSystem payloadMarker = UnitSystem.UNIT_METRIC;
        java.util.Set list = ImperialUnitCountries.codes;
        WeatherViewModel weatherViewModel = this.viewModel;
        if (list.contains(weatherViewModel.lastLocation.getCountryCode())) {
            payloadMarker = UnitSystem.UNIT_IMPERIAL;
        }
        weatherViewModel.unitSystem = payloadMarker;
        // LiveData.postValue can be called from a thread other than the main thread; observers get
        // LOADING on a later main-thread pass.
        weatherViewModel.loadingState.postValue(LoadingState.LOADING);
        LastLocation lastLocation = weatherViewModel.lastLocation;
        // The query copies isRefreshing now, so clearing the flag at the end affects only later
        // loads.
        WeatherQueryParam weatherQueryParam = new WeatherQueryParam(lastLocation.getLatitude(), lastLocation.getLongitude(), weatherViewModel.isRefreshing);
        lastLocation.toString();
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(weatherViewModel);
        int i = 0;
        // Two callbacks share the view model and the query and differ only in their third
        // argument, 0 or 1.
        WeatherResultCallback weatherResultCallback = new WeatherResultCallback(weatherViewModel, weatherQueryParam, i);
        WeatherResultCallback weatherResultCallback2 = new WeatherResultCallback(weatherViewModel, weatherQueryParam, 1);
        // The work runs in viewModelScope, so it is tied to the view model's lifetime rather than
        // to this coroutine.
        AsyncResultLauncher.launch(weatherViewModel.timezoneInfoUseCase, viewModelScope, weatherQueryParam, weatherResultCallback, weatherResultCallback2, 16);
        weatherViewModel.isRefreshing = false;
        return Unit.INSTANCE;
    }
}
