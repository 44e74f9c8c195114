/*
 * Handles the outcome of an air-quality request for AqiViewModel, with kind choosing between the
 * success and failure paths. On success with a non-empty list, it launches a history loader on the
 * view model's scope. It launches a forecast loader only when the radar_aqi_forecast_enable remote
 * flag is on, and otherwise posts an empty forecast list. An empty list and a failed ViewState
 * both post an ErrorResult to resultLiveData. The failure path also logs an API-failure analytics
 * event. Both paths return Unit.
 */
package jaltetix;

import androidx.lifecycle.ViewModelKt;

import com.welrovan.android.radarhome.domain.models.AirPollutionData;
import com.welrovan.android.radarhome.domain.models.AirPollutionResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class AirQualityResultHandler implements ValueMapper {
    /**
     * 0 treats the argument as an AirPollutionResponse; any other value treats it as a failed
     * ViewState.
     */
    public final int kind;
    public final AqiViewModel viewModel;

    public AirQualityResultHandler(AqiViewModel aqiViewModel, int i) {
        this.kind = i;
        this.viewModel = aqiViewModel;
    }

    @Override // jaltetix.ValueMapper
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        AqiViewModel aqiViewModel = this.viewModel;
        switch (i) {
            case 0:
                AirPollutionResponse response = (AirPollutionResponse) obj;
                Intrinsics.checkNotNullParameter(response, "response");
                response.toString();
                // An empty response list counts as an error rather than as an empty success.
                if (!((Collection) response.getList()).isEmpty()) {
                    List<AirPollutionData> list = response.getList();
                    CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(aqiViewModel);
                    IoDispatcher ioDispatcher = CoroutineDispatchers.dispatcherMain;
                    CoroutineLauncher.launch(viewModelScope, ioDispatcher, null, new AirQualityHistoryLoader(list, aqiViewModel, null), 2);
                    List<AirPollutionData> forecastList = response.getList();
                    // With the flag off, no forecast loader starts and forecast observers receive
                    // an empty list.
                    if (!RemoteConfig.isEnabled("radar_aqi_forecast_enable")) {
                        aqiViewModel.forecastLiveData.postValue(new ArrayList());
                    } else {
                        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(aqiViewModel), ioDispatcher, null, new AirQualityForecastLoader(forecastList, aqiViewModel, null), 2);
                    }
                } else {
                    aqiViewModel.resultLiveData.postValue(new ErrorResult(new KotlinReflectionException()));
                    // Unlike the postValue calls, setValue updates the LiveData at once and must
                    // run on the main thread.
                    aqiViewModel.forecastLiveData.setValue(new ArrayList());
                }
                return unit;
            default:
                ViewState state = (ViewState) obj;
                Intrinsics.checkNotNullParameter(state, "it");
                String errorMessage = state.getError().message;
                aqiViewModel.resultLiveData.postValue(new ErrorResult(new KotlinReflectionException()));
                // Logs the error message taken from the ViewState under the "aqi" category.
                Analytics.logEvent(aqiViewModel, "weather_screen_air_quality_api_failure", state.getError().message, "aqi", null, null, null, 56);
                return unit;
        }
    }
}
