/*
 * Fetches weather for a WeatherQueryParam by running a FetchWeatherQuery against the
 * WeatherRemoteSource held as source. The fetch goes through AppUtils.retryWithBackoff with
 * arguments 3 and 1 and an ErrorCallback(7).
 */
package jaltetix;

import kotlin.coroutines.Continuation;

import com.lorrovia.app.android.weathersdk.domain.models.WeatherQueryParam;

public final class WeatherFetcher extends AsyncResultLauncher {

    /**
     * Must be a WeatherRemoteSource; execute casts it and fails with ClassCastException otherwise.
     */
    public final TouchMarker source;

    public WeatherFetcher(TouchMarker touchMarker) {
        this.source = touchMarker;
    }

    @Override // jaltetix.AsyncResultLauncher
    public final Object execute(Object obj, Continuation continuation) {
        WeatherQueryParam param = (WeatherQueryParam) obj;
        WeatherRemoteSource weatherRemoteSource = (WeatherRemoteSource) this.source;
        weatherRemoteSource.getClass();
        return AppUtils.INSTANCE.retryWithBackoff(3, 1, new FetchWeatherQuery(param, weatherRemoteSource, null), new ErrorCallback(7), continuation);
    }
}
