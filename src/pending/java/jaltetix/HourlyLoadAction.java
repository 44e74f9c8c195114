/*
 * Callback that reacts to a loaded value by starting the next step on a forecast view model. The
 * stage given at construction picks the step and the casts applied to both the target and the
 * input. Stage 0 launches hourly loading from weather data, and stage 1 clears the forecast items
 * and saves the location. Every other stage stores a timezone and fetches weather on a radar view
 * model. Every stage returns Unit.
 */
package jaltetix;

import androidx.lifecycle.ViewModelKt;

import com.welrovan.android.radarhome.domain.models.HourlyWeatherData;
import com.welrovan.android.radarhome.domain.models.LastLocation;
import com.welrovan.android.radarhome.domain.models.TimezoneInfo;

public final class HourlyLoadAction implements ValueMapper {

    /**
     * 0, 1 or anything else. The stage also fixes the target's real type, so pairing it with the
     * wrong view model throws ClassCastException in invoke.
     */
    public final int stage;

    public final boolean useCache;

    public final LastLocation location;

    public final Analytics target;

    public HourlyLoadAction(Analytics target, LastLocation lastLocation, boolean useCache, int stage) {
        this.stage = stage;
        this.target = target;
        this.location = lastLocation;
        this.useCache = useCache;
    }

    @Override
    public final Object invoke(Object obj) {
        UnitValue unit = UnitValue.INSTANCE;
        int stage = this.stage;
        boolean useCache = this.useCache;
        LastLocation lastLocation = this.location;
        Analytics target = this.target;
        switch (stage) {
            case 0:
                DailyForecastViewModel dailyForecastViewModel = (DailyForecastViewModel) target;
                Checks.checkParameterNotNull((HourlyWeatherData) obj, "it");
                // Runs in the view model's scope, so the job is cancelled when the view model is
                // cleared. The two nulls with mask 3 select the default context and start mode.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(dailyForecastViewModel), null, null, new HourlyForecastLoader(dailyForecastViewModel, (HourlyWeatherData) obj, lastLocation, useCache, null), 3);
                return unit;
            case 1:
                DailyForecastViewModel dailyForecastViewModel2 = (DailyForecastViewModel) target;
                Checks.checkParameterNotNull((ViewState) obj, "it");
                // The list is emptied at once, before the launched save coroutine runs.
                dailyForecastViewModel2.forecastItems.setValue(EmptyItems.INSTANCE);
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(dailyForecastViewModel2), null, null, new LocationSaver(dailyForecastViewModel2, lastLocation, useCache, null), 3);
                return unit;
            default:
                RadarWeatherViewModel radarWeatherViewModel = (RadarWeatherViewModel) target;
                int i = RadarWeatherViewModel.DEFAULT_INDEX;
                Checks.checkParameterNotNull((TimezoneInfo) obj, "it");
                // The timezone is stored first, then weather is fetched for the same location and
                // cache flag.
                radarWeatherViewModel.stateHolder.setValue(((TimezoneInfo) obj).getTimezone());
                radarWeatherViewModel.fetchWeather(lastLocation, useCache);
                return unit;
        }
    }
}
