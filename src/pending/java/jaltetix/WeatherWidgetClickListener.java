/*
 * Click listener used for two widget actions, chosen by kind. Kind 0 turns off the widget's
 * active-state preference and dismisses the popup when one exists. Any other kind calls
 * fetchGeoLocation with a refresh-click name. Then, if NetworkMonitor's flag is set, it refreshes
 * the weather. Otherwise it calls fetchGeoLocation with a no-internet name and shows the "try
 * again" string as the status message.
 */
package jaltetix;

import android.view.View;
import android.widget.PopupWindow;

import com.android.launcher3.R;

public final class WeatherWidgetClickListener implements View.OnClickListener {
    public final int kind;
    public final WeatherWidget widget;

    public WeatherWidgetClickListener(WeatherWidget weatherWidget, int i) {
        this.kind = i;
        this.widget = weatherWidget;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                WeatherWidget weatherWidget = this.widget;
                Preferences2 preferences2 = Preferences2.INSTANCE;
                // The preference is written before the popup check, so it changes even when no
                // popup is showing.
                Preferences2.putBoolean("pref_widget_active_state", false);
                PopupWindow popupWindow = weatherWidget.popupWindow;
                if (popupWindow != null) {
                    popupWindow.dismiss();
                    return;
                }
                return;
            }
            default: {
                WeatherWidget weatherWidget2 = this.widget;
                WeatherViewModel weatherViewModel = weatherWidget2.viewModel;
                WeatherViewModel.fetchGeoLocation(weatherViewModel, "platform_default_weather_widget_refresh_click", null, 30);
                // The refresh runs only when this flag is true. When it is false, the no-internet
                // path runs instead.
                boolean z = NetworkMonitor.monitoring.get();
                if (z) {
                    weatherWidget2.refreshWeatherData();
                    return;
                }
                WeatherViewModel.fetchGeoLocation(weatherWidget2.viewModel, "platform_default_weather_widget_nointernet_message_shown", null, 30);
                // The text comes from resources, so it follows the device's locale.
                String string = weatherWidget2.getResources().getString(R.string.no_internet_try_again);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                weatherWidget2.showStatusMessage(string);
                return;
            }
        }
    }
}
