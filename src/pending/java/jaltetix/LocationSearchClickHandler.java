/*
 * Handles a tap on the location search entry of the radar home screen. It reloads weather data,
 * logs a quick-location-search event, and opens the location popup by setting a LocationPopUiModel
 * on the weather view model. It then logs a second location-search event. The order means the
 * reload is requested before the popup is shown.
 */
package jaltetix;

import com.welrovan.android.radarhome.presentation.models.LocationPopUiModel;

public final class LocationSearchClickHandler implements Marker25 {
    public final RadarHomeFragment host;

    public LocationSearchClickHandler(RadarHomeFragment radarHomeFragment) {
        this.host = radarHomeFragment;
    }

    public final void onLocationSearchClick() {
        int initialTab = RadarHomeFragment.INITIAL_TAB;
        RadarHomeFragment radarHomeFragment = this.host;
        radarHomeFragment.getRadarViewModel().reloadWeatherData();
        Analytics.logEvent(radarHomeFragment.getWeatherViewModel(), "minusone_weather_quick_location_search_click", null, null, null, null, null, 62);
        RadarHomeViewModel viewModel = radarHomeFragment.getWeatherViewModel();
        // getBottom is 0 before layout, so the popup position is only meaningful once the toolbar
        // has been laid out.
        int bottom = ((HomeContentBinding) radarHomeFragment.getBinding()).locationToolbar.getBottom();
        LocationPopUiModel model = new LocationPopUiModel(true, bottom, 17);
        // setValue must run on the main thread, which is where click callbacks are delivered.
        viewModel.locationPopupSource.setValue(model);
        Analytics.logEvent(radarHomeFragment.getWeatherViewModel(), "minusone_weather_location_search_click", "location_name_click", null, null, null, null, 60);
    }
}
