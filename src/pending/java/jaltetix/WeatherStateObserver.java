/*
 * Callback for the weather widget that handles two kinds of update, chosen by type. Type 0
 * receives a weather UI state: an error shows a message, loading leaves the views untouched, and
 * data fills the card and hides the loading container; any other state throws. Any other type
 * receives a Boolean and refreshes the weather only when the flag is true and the widget reports
 * that a refresh is due.
 */
package jaltetix;

import android.widget.ImageView;
import android.widget.TextView;

import com.android.launcher3.R;

import java.util.Objects;

public final class WeatherStateObserver implements Function1 {
    public final int type;
    public final WeatherWidget widget;

    public WeatherStateObserver(WeatherWidget weatherWidget, int type) {
        this.type = type;
        this.widget = weatherWidget;
    }

    @Override
    public final Object invoke(Object obj) {
        final WeatherWidget weatherWidget = this.widget;
        switch (this.type) {
            case 0:
                BaseEmptyModel baseEmptyModel = (BaseEmptyModel) obj;
                Objects.toString(baseEmptyModel);
                // The message depends on NetworkMonitor.monitoring: when it is set, the generic
                // something-went-wrong text is shown; otherwise the view model is called with the
                // no-internet-shown key and the no-internet text is shown.
                if (baseEmptyModel instanceof WeatherErrorState) {
                    long lastRefreshMillis = weatherWidget.lastRefreshMillis;
                    if (NetworkMonitor.monitoring.get()) {
                        String string = weatherWidget.getContext().getString(R.string.something_went_wrong);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        weatherWidget.showStatusMessage(string);
                    } else {
                        WeatherViewModel.fetchGeoLocation$default(weatherWidget.viewModel, "platform_default_weather_widget_nointernet_message_shown", null, 30);
                        String string2 = weatherWidget.getContext().getString(R.string.no_internet_try_again);
                        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                        weatherWidget.showStatusMessage(string2);
                    }
                } else if (!(baseEmptyModel instanceof WeatherLoadingState)) {
                    if (baseEmptyModel instanceof WeatherData) {
                        // The refresh time is stamped only when data arrives; error and loading
                        // states leave it unchanged.
                        weatherWidget.lastRefreshMillis = System.currentTimeMillis();
                        WeatherData weatherData = (WeatherData) baseEmptyModel;
                        WeatherCardBinding binding = weatherWidget.binding;
                        binding.temperatureText.setText(weatherData.temperature);
                        TextView tvWeatherStatus = binding.statusText;
                        tvWeatherStatus.setText(weatherData.status);
                        ImageView weatherIcon = binding.weatherIcon;
                        weatherIcon.setImageResource(weatherData.iconRes);
                        // Visibility 0 is View.VISIBLE and 8 is View.GONE, so the content appears
                        // and the loading container is removed from layout.
                        tvWeatherStatus.setVisibility(0);
                        binding.temperatureText.setVisibility(0);
                        weatherIcon.setVisibility(0);
                        binding.contentContainer.setVisibility(0);
                        binding.loadingContainer.setVisibility(8);
                    } else {
                        // Any state other than error, loading or data reaches this throw, so a new
                        // state type must be handled above.
                        throw new IllegalBranchException(0);
                    }
                }
                return Unit.INSTANCE;
            default:
                Boolean bool = (Boolean) obj;
                boolean refreshRequested = bool.booleanValue();
                Unit unit = Unit.INSTANCE;
                // A false flag never refreshes, and a true one refreshes only if isRefreshDue
                // allows it.
                if (refreshRequested && weatherWidget.isRefreshDue()) {
                    weatherWidget.refreshWeatherData();
                }
                return unit;
        }
    }
}
