/*
 * Use case that casts its input to WeatherQueryParam. It then runs a CurrentWeatherQueryTask,
 * built from this handler and that param, through ScopeRunner on the caller's continuation.
 */
package jaltetix;

import kotlin.coroutines.Continuation;

import com.lorrovia.app.android.weathersdk.domain.models.WeatherQueryParam;

public final class WeatherQueryHandler extends AsyncResultLauncher {
    public final TouchMarker repository;

    public WeatherQueryHandler(TouchMarker repository) {
        this.repository = repository;
    }

    @Override
    public final Object execute(Object value, Continuation continuation) {
        WeatherQueryParam param = (WeatherQueryParam)value;
        return ScopeRunner.run(new CurrentWeatherQueryTask(this, param, null), continuation);
    }
}
