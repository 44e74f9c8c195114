package jaltetix;

import com.lorrovia.app.android.weathersdk.domain.models.HourlyWeatherData;

public final class HourlyForecastCollector extends di1 implements BV {
    public final HourlyWeatherData data;
    public final WeatherViewModel mapper;

    public HourlyForecastCollector(HourlyWeatherData data, WeatherViewModel weatherViewModel, pw continuation) {
        super(2, continuation);
        this.data = data;
        this.mapper = weatherViewModel;
    }

    @Override
    public final pw create(Object obj, pw continuation) {
        return new HourlyForecastCollector(this.data, this.mapper, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((HourlyForecastCollector) create((Yw) scope, (pw) continuation)).invokeSuspend(Wp1.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        bx coroutineSingletons = bx.COROUTINE_SUSPENDED;
        Wa0.e0(obj);
        WeatherViewModel viewModel = this.mapper;
        return u71.T(u71.Q(u71.S(u71.N(ks.d1((Iterable) this.data.getDataList()), new WeatherViewModelCallback(viewModel, 14)), 24), new WeatherViewModelCallback(viewModel, 15)));
    }
}
