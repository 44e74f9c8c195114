/*
 * Reacts to tab changes in a ForecastFragment's TabLayout. It switches a tab's typeface between
 * the fragment's selected and unselected faces and logs an analytics event naming the view that
 * was chosen.
 */
package jaltetix;

import android.graphics.Typeface;

import com.google.android.material.tabs.TabLayout;

public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    public final ForecastFragment owner;

    public TabSelectionListener(ForecastFragment fragment) {
        this.owner = fragment;
    }

    /**
     * Reselecting an already selected tab changes nothing and logs nothing.
     */
    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        NullChecks.checkParameterNotNull(tab, "tab");
        owner.applyTabTypeface(tab, owner.getSelectedTypeface());
        int position = tab.getPosition();
        WeatherViewModel weatherViewModel = owner.getWeatherViewModel();
        // Position 0 is logged as daily and position 1 as hourly. Any other position still gets
        // the selected typeface but logs no event.
        if (position == 0) {
            Analytics.logEvent(weatherViewModel, "minusone_forecast_toggle_click", "daily", null, null, null, null, 60);
        } else if (position == 1) {
            Analytics.logEvent(weatherViewModel, "minusone_forecast_toggle_click", "hourly", null, null, null, null, 60);
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        NullChecks.checkParameterNotNull(tab, "tab");
        owner.applyTabTypeface(tab, owner.getUnselectedTypeface());
    }

}
