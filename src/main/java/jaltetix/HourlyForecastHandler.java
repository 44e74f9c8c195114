/*
 * One function object whose behaviour is chosen by kind, so a single class serves several
 * hourly-forecast callbacks of one view model. Kinds 0 and 1 re-run scrolling to the selected
 * hour, 2 launches a coroutine with fresh data, 3 reports an API failure, and any other kind maps
 * an HourlyInfo to a display item.
 */
package jaltetix;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModelKt;

import com.welrovan.android.radarhome.domain.models.HourlyInfo;
import com.welrovan.android.radarhome.domain.models.HourlyWeatherData;

public final class HourlyForecastHandler implements ValueMapper {
    /**
     * Fixed at construction; picks the branch in invoke for every call.
     */
    public final int kind;
    public final HourlyForecastViewModel viewModel;

    public HourlyForecastHandler(HourlyForecastViewModel hourlyForecastViewModel, int i) {
        this.kind = i;
        this.viewModel = hourlyForecastViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                ResultBase op = (ResultBase) obj;
                // The argument is cast but not used; the re-scroll reads the current list and
                // refreshTrigger from the view model.
                this.viewModel.scrollToSelectedHour(this.viewModel.getForecastList(), this.viewModel.refreshTrigger);
                return Unit.INSTANCE;
            }
            case 1: {
                Boolean dirty = (Boolean) obj;
                this.viewModel.scrollToSelectedHour(this.viewModel.getForecastList(), this.viewModel.refreshTrigger);
                return Unit.INSTANCE;
            }
            case 2: {
                HourlyWeatherData data = (HourlyWeatherData) obj;
                Intrinsics.checkNotNullParameter(data, "it");
                // Work on the data runs in the view model's scope, so it is cancelled along with
                // the view model.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this.viewModel), null, null, new HourlyWeatherLiveDataJob(data, this.viewModel), 3);
                return Unit.INSTANCE;
            }
            case 3: {
                ViewState op2 = (ViewState) obj;
                Intrinsics.checkNotNullParameter(op2, "it");
                // The error state is posted before the analytics event, and the ViewState's error
                // message becomes the event detail.
                this.viewModel.forecastState.postValue(new ErrorResult(new KotlinReflectionException()));
                String str = op2.getError().errorMessage;
                Analytics.trackEvent(this.viewModel, "weather_screen_hourly_api_failure", op2.getError().errorMessage, "hourly_forecast", null, null, null, 56);
                return Unit.INSTANCE;
            }
            default:
                HourlyInfo hourlyInfo = (HourlyInfo) obj;
                // "hh aa" formats the hour on a 12-hour clock with an AM/PM marker; temperature
                // unit, cached key and scroll target are read from the view model at call time.
                return WeatherMapper.toHourlyForecast(hourlyInfo, "hh aa", this.viewModel.tempUnit, this.viewModel.cachedKey, this.viewModel.scrollTargetDate, 4);
        }
    }
}
