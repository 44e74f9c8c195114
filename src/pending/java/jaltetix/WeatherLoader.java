package jaltetix;

import androidx.lifecycle.ViewModelKt;

import com.lorrovia.app.android.weathersdk.domain.models.LastLocation;
import com.lorrovia.app.android.weathersdk.domain.models.WeatherQueryParam;

import java.util.List;

public final class WeatherLoader extends di1 implements BV {
    public final WeatherViewModel viewModel;

    public WeatherLoader(WeatherViewModel weatherViewModel, pw continuation) {
        super(2, continuation);
        this.viewModel = weatherViewModel;
    }

    public final pw create(Object obj, pw continuation) {
        return new WeatherLoader(this.viewModel, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        WeatherLoader weatherLoader = (WeatherLoader) create((Yw) obj, (pw) obj2);
        Wp1 unit = Wp1.a;
        weatherLoader.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        bx coroutineSingletons = bx.COROUTINE_SUSPENDED;
        Wa0.e0(obj);
        PayloadMarker payloadMarker = PayloadMarker.UNIT_METRIC;
        List list = UnitCountries.IMPERIAL_COUNTRY_CODES;
        WeatherViewModel weatherViewModel = this.viewModel;
        if (list.contains(weatherViewModel.lastLocation.getCountryCode())) {
            payloadMarker = PayloadMarker.UNIT_IMPERIAL;
        }
        weatherViewModel.unitSystem = payloadMarker;
        weatherViewModel.loadingState.postValue(LoadingState.LOADING);
        LastLocation lastLocation = weatherViewModel.lastLocation;
        WeatherQueryParam weatherQueryParam = new WeatherQueryParam(lastLocation.getLatitude(), lastLocation.getLongitude(), weatherViewModel.isRefreshing);
        lastLocation.toString();
        Yw viewModelScope = ViewModelKt.getViewModelScope(weatherViewModel);
        int i = 0;
        WeatherResultCallback weatherResultCallback = new WeatherResultCallback(weatherViewModel, weatherQueryParam, i);
        WeatherResultCallback weatherResultCallback2 = new WeatherResultCallback(weatherViewModel, weatherQueryParam, 1);
        AsyncResultLauncher.launch(weatherViewModel.timezoneInfoUseCase, viewModelScope, weatherQueryParam, weatherResultCallback, weatherResultCallback2, 16);
        weatherViewModel.isRefreshing = false;
        return Wp1.a;
    }
}
