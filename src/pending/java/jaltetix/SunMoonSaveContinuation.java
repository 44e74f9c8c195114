/*
 * Coroutine block that stores sunMoonData in the WeatherViewModel cache under sun_moon_data, then
 * sets the same object on sunMoonLiveData.
 */
package jaltetix;

public final class SunMoonSaveContinuation extends di1 implements BV {

    public final WeatherViewModel viewModel;

    public final SunMoonData sunMoonData;

    public SunMoonSaveContinuation(WeatherViewModel weatherViewModel, SunMoonData sunMoonData, pw continuation) {
        super(2, continuation);
        this.viewModel = weatherViewModel;
        this.sunMoonData = sunMoonData;
    }

    /**
     * create builds a new block with the given continuation and the same view model and data;
     * invoke runs that new instance with Wp1.a as its input.
     */
    @Override
    public final pw create(Object obj, pw continuation) {
        return new SunMoonSaveContinuation(this.viewModel, this.sunMoonData, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SunMoonSaveContinuation) create((Yw) obj, (pw) obj2)).invokeSuspend(Wp1.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The body has no suspension point, so it finishes in one pass and returns Wp1.a. The
        // cache write always happens before setValue.
        bx coroutineSingletons = bx.COROUTINE_SUSPENDED;
        Wa0.e0(obj);
        WeatherViewModel weatherViewModel = this.viewModel;
        SunMoonData sunMoonData = this.sunMoonData;
        WeatherViewModel.addToCache(weatherViewModel, "sun_moon_data", sunMoonData);
        weatherViewModel.sunMoonLiveData.setValue(sunMoonData);
        return Wp1.a;
    }
}
