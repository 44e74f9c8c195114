/*
 * Handles both outcomes of a timezone lookup for the hourly forecast; type chooses which one
 * invoke expects. For type 0 it takes a TimezoneInfo, stores its timezone in the view model's
 * cachedKey and loads the forecast for the saved location. For any other type it takes a ViewState
 * error, still loads the forecast, and records a failure event with the error message.
 */
package jaltetix;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import com.welrovan.android.radarhome.domain.models.LastLocation;
import com.welrovan.android.radarhome.domain.models.TimezoneInfo;

public final class TimezoneFetchCallback implements ValueMapper {
    public final HourlyForecastViewModel target;
    public final LastLocation lastLocation;
    public final int type;

    public TimezoneFetchCallback(HourlyForecastViewModel viewModel, LastLocation lastLocation, int type) {
        this.type = type;
        target = viewModel;
        this.lastLocation = lastLocation;
    }

    @Override
    public final Object invoke(Object value) {
        switch (type) {
            case 0:
                return invoke((TimezoneInfo) value);
            default:
                return invoke((ViewState) value);
        }
    }

    private Object invoke(TimezoneInfo timezone) {
        Intrinsics.checkNotNullParameter(timezone, "it");
        // cachedKey is updated before the forecast load starts.
        target.cachedKey = timezone.getTimezone();
        target.loadForecastForCoordinates(lastLocation.getLatitude(), lastLocation.getLongitude());
        return Unit.INSTANCE;
    }

    private Object invoke(ViewState viewState)
    {
        Intrinsics.checkNotNullParameter(viewState, "it");
        final String reason = viewState.getError().errorMessage;
        // A failed lookup does not stop the forecast: it is loaded first, and the failure is
        // recorded afterwards.
        target.loadForecastForCoordinates(lastLocation.getLatitude(), lastLocation.getLongitude());
        Analytics.trackEvent(target,"weather_timezone_fetch_fail", reason, "hourly_forecast", null, null, null, 56);
        return Unit.INSTANCE;
    }
}
