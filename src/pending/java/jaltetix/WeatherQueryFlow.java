package jaltetix;

import com.lorrovia.app.android.weathersdk.domain.models.WeatherQueryParam;

public final class WeatherQueryFlow extends AsyncResultLauncher {
    public final TouchMarker owner;

    public WeatherQueryFlow(TouchMarker touchMarker) {
        this.owner = touchMarker;
    }

    @Override
    public final Object execute(Object obj, SuspendContinuation continuation) {
        // obj must be a WeatherQueryParam or the cast throws. The query runs inside runScoped with
        // the caller's continuation.
        WeatherQueryParam weatherQueryParam = (WeatherQueryParam) obj;
        return CommonUtils.runScoped(new WeatherQueryContinuation(this, weatherQueryParam, null), continuation);
    }
}
