/*
 * Callback with two behaviours chosen by kind, both of which load AQI for the stored query. Kind 0
 * takes a TimezoneInfo, publishes its timezone and then loads AQI. Any other kind takes a
 * ViewState, loads AQI first and then sets the timezone to a single space. Both return Unit.
 */
package jaltetix;

import com.welrovan.android.radarhome.domain.models.TimezoneInfo;
import com.welrovan.android.radarhome.domain.models.WeatherQueryParam;

public final class WeatherQueryCallback implements ValueMapper {
    public final int kind;
    public final AqiViewModel viewModel;
    public final WeatherQueryParam queryParam;

    public WeatherQueryCallback(AqiViewModel aqiViewModel, WeatherQueryParam weatherQueryParam, int i) {
        this.kind = i;
        this.viewModel = aqiViewModel;
        this.queryParam = weatherQueryParam;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        WeatherQueryParam weatherQueryParam = this.queryParam;
        AqiViewModel aqiViewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                TimezoneInfo timezoneInfo = (TimezoneInfo) obj;
                // A null argument throws here, before any live data is touched.
                Intrinsics.checkNotNullParameter(timezoneInfo, "it");
                aqiViewModel.timezoneLiveData.setValue(timezoneInfo.getTimezone());
                // Runs after the timezone is set, so the AQI load starts with that timezone
                // already published.
                aqiViewModel.loadAqi(weatherQueryParam);
                break;
            default:
                ViewState viewState = (ViewState) obj;
                Intrinsics.checkNotNullParameter(viewState, "it");
                aqiViewModel.loadAqi(weatherQueryParam);
                // Unlike kind 0, the placeholder timezone is set after loadAqi is called.
                aqiViewModel.timezoneLiveData.setValue(" ");
                String str = viewState.getResult().message;
                break;
        }
        return unit;
    }
}
