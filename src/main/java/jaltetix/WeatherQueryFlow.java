/*
 * Runs a weather query as a suspending step. execute casts its argument to WeatherQueryParam and
 * hands ScopeRunner a WeatherQueryContinuation carrying this flow and that parameter.
 */
package jaltetix;

import kotlin.coroutines.Continuation;

import com.lorrovia.app.android.weathersdk.domain.models.WeatherQueryParam;

public final class WeatherQueryFlow extends AsyncResultLauncher {
    public final TouchMarker owner;

    public WeatherQueryFlow(TouchMarker touchMarker) {
        this.owner = touchMarker;
    }

    @Override
    public final Object execute(Object obj, Continuation continuation) {
        WeatherQueryParam weatherQueryParam = (WeatherQueryParam) obj;
        return ScopeRunner.run(new WeatherQueryContinuation(this, weatherQueryParam, null), continuation);
    }
}
