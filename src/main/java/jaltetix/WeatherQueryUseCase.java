/*
 * Runs a weather query as a suspending call. execute casts its argument to WeatherQueryParam,
 * builds a DailyForecastQueryTask from this use case and that parameter, and passes it to
 * ScopeRunner.run with the caller's continuation.
 */
package jaltetix;

import kotlin.coroutines.Continuation;

import com.lorrovia.app.android.weathersdk.domain.models.WeatherQueryParam;

public final class WeatherQueryUseCase extends AsyncResultLauncher {
    public final TouchMarker weatherRepository;

    public WeatherQueryUseCase(TouchMarker touchMarker) {
        this.weatherRepository = touchMarker;
    }

    @Override
    public final Object execute(Object obj, Continuation continuation) {
        WeatherQueryParam weatherQueryParam = (WeatherQueryParam) obj;
        return ScopeRunner.run(new DailyForecastQueryTask(this, weatherQueryParam, null), continuation);
    }
}
