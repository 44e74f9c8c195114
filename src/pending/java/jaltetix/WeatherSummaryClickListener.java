/*
 * Handles four kinds of click on the current-weather summary view with one listener, picked by
 * clickType at construction. Type 0 opens a share bottom sheet filled from the current summary,
 * type 1 refreshes the shown location, and type 2 requests the location search. Any other value
 * flips the stored temperature unit. Types 0 to 2 reach the screen through the view's
 * itemListener, which must be a RadarHomeFragment, and log an analytics event after acting. When
 * no listener is set, they skip that fragment work.
 */
package jaltetix;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.airbnb.lottie.LottieAnimationView;
import com.android.launcher3.R;
import com.welrovan.android.radarhome.domain.models.LastLocation;
import com.welrovan.android.radarhome.presentation.customview.CurrentSummaryView;
import com.welrovan.android.radarhome.presentation.models.CurrentWeatherSummary;
import com.welrovan.android.radarhome.presentation.models.TempUnit;

public final class WeatherSummaryClickListener implements View.OnClickListener {
    /**
     * 0, 1 and 2 select their matching case; every other value selects the unit toggle.
     */
    public final int clickType;
    public final CurrentSummaryView summaryView;

    public WeatherSummaryClickListener(CurrentSummaryView summaryView, int clickType) {
        this.clickType = clickType;
        this.summaryView = summaryView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        WeatherScreenListener currentItemListener;
        WeatherScreenListener currentItemListener2;
        WeatherScreenListener currentItemListener3;
        switch (this.clickType) {
            case 0:
                currentItemListener = this.summaryView.itemListener;
                if (currentItemListener != null) {
                    RadarHomeFragment radarHomeFragment = (RadarHomeFragment) currentItemListener;
                    // The companion's tag is reused as the fragment tag when the sheet is shown.
                    DialogTag bottomSheetTag = WeatherShareBottomSheet.Companion;
                    FragmentManager childFragmentManager = radarHomeFragment.getChildFragmentManager();
                    Checks.checkNotNullValue(childFragmentManager, "getChildFragmentManager(...)");
                    Bundle bundle = new Bundle();
                    CurrentWeatherSummary summary = radarHomeFragment.getLocationViewModel().getCurrentSummary();
                    // Without a summary, the image falls back to the clear-sky drawable, while the
                    // text entries below become null.
                    bundle.putInt("weather_image", summary != null ? summary.getWeatherImgResource() : R.drawable.ic_home_bg_clear_sky);
                    bundle.putString("cityName", radarHomeFragment.getLocationViewModel().selectedLocation.getAddress());
                    CurrentWeatherSummary summary2 = radarHomeFragment.getLocationViewModel().getCurrentSummary();
                    bundle.putString("max_temp", summary2 != null ? summary2.getMaxTempStr() : null);
                    CurrentWeatherSummary summary3 = radarHomeFragment.getLocationViewModel().getCurrentSummary();
                    bundle.putString("min_temp", summary3 != null ? summary3.getMinTempStr() : null);
                    CurrentWeatherSummary summary4 = radarHomeFragment.getLocationViewModel().getCurrentSummary();
                    bundle.putString("weather_desc", summary4 != null ? summary4.getWeatherDesc() : null);
                    CurrentWeatherSummary summary5 = radarHomeFragment.getLocationViewModel().getCurrentSummary();
                    bundle.putString("temperature_with_unit", summary5 != null ? summary5.getTempWithUnitStr() : null);
                    // The location time and last-updated text come from views already on screen,
                    // not from the view model.
                    bundle.putString("key_share_location_time", ((HomeContentBinding) radarHomeFragment.getBinding()).locationToolbar.getLocationTime());
                    bundle.putString("key_share_last_updated", ((HomeContentBinding) radarHomeFragment.getBinding()).summaryView.getLastUpdated());
                    WeatherShareBottomSheet weatherShareBsFragment = new WeatherShareBottomSheet();
                    weatherShareBsFragment.setArguments(bundle);
                    weatherShareBsFragment.show(childFragmentManager, bottomSheetTag.getTag());
                    Analytics.logEvent(radarHomeFragment.getLocationViewModel(), "minusone_weather_share_click", null, null, null, null, null, 62);

                }
                break;
            case 1:
                // 4 is INVISIBLE, so the secondary icon is hidden whether or not a listener is
                // set.
                this.summaryView.binding.iconSecondary.setVisibility(4);
                CurrentSummaryView currentSummaryView = this.summaryView;
                CurrentWeatherBinding currentWeatherBinding = currentSummaryView.binding;
                currentWeatherBinding.iconSecondary.setVisibility(4);
                LottieAnimationView animationView = currentWeatherBinding.animationView;
                Checks.checkNotNullValue(animationView, "animationView");
                View group4 = currentWeatherBinding.group4;
                Checks.checkNotNullValue(group4, "group4");
                boolean groupVisible = group4.getVisibility() == 0;
                // 8 is GONE and 0 is VISIBLE, so the animation shows only when group4 is not
                // visible.
                animationView.setVisibility(groupVisible ? 8 : 0);
                animationView.d();
                currentItemListener2 = currentSummaryView.itemListener;
                if (currentItemListener2 != null) {
                    RadarHomeFragment radarHomeFragment2 = (RadarHomeFragment) currentItemListener2;
                    // With no last location, nothing is reloaded, yet the refresh click is still
                    // logged.
                    LastLocation lastLocation = (LastLocation) radarHomeFragment2.getRadarViewModel().lastLocation.getValue();
                    if (lastLocation != null) {
                        radarHomeFragment2.showLocation(lastLocation);
                    }
                    Analytics.logEvent(radarHomeFragment2.getLocationViewModel(), "minusone_weather_refresh_click", null, null, null, null, null, 62);

                }
                break;
            case 2:
                currentItemListener3 = this.summaryView.itemListener;
                if (currentItemListener3 != null) {
                    RadarHomeFragment radarHomeFragment3 = (RadarHomeFragment) currentItemListener3;
                    // Sets the view model's showLocationSearch flag to TRUE rather than opening
                    // the search here.
                    radarHomeFragment3.getWeatherViewModel().showLocationSearch.setValue(Boolean.TRUE);
                    Analytics.logEvent(radarHomeFragment3.getWeatherViewModel(), "minusone_weather_location_search_click", "track_another_location_click", null, null, null, null, 60);

                }
                break;
            default:
                // The toggle is keyed on what the text shows, not on the stored preference.
                CharSequence text = this.summaryView.binding.temperatureText.getText();
                Checks.checkNotNullValue(text, "getText(...)");
                // The last character of the temperature text is the current unit symbol
                Character lastChar = text.length() != 0 ? Character.valueOf(text.charAt(text.length() - 1)) : null;
                String unitSymbol = lastChar != null ? lastChar.toString() : null;
                // If the text ends with the imperial symbol, UNIT_METRIC is stored. Empty text, or
                // any other final character, matches neither branch and stores nothing.
                if (Checks.areEqual(unitSymbol, TempUnit.UNIT_IMPERIAL.getSymbol())) {
                    PreferenceStore.putString("default_temperature_unit", "UNIT_METRIC");
                } else if (Checks.areEqual(unitSymbol, TempUnit.UNIT_METRIC.getSymbol())) {
                    PreferenceStore.putString("default_temperature_unit", "UNIT_IMPERIAL");
                }
                break;
        }
    }
}
