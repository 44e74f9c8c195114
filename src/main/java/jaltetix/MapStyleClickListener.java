/*
 * Handles a tap on one of three map-style options in a radar layers sheet: kind 0 picks the light
 * style, 1 picks the dark style, and any other value picks satellite. Each branch reads a style
 * URI from remote config and falls back to a built-in URI when the config value is empty. It then
 * passes that URI to the view model, logs an analytics event and dismisses the fragment.
 */
package jaltetix;

import android.view.View;

public final class MapStyleClickListener implements View.OnClickListener {
    public final int kind;
    public final RadarLayersFragment fragment;

    public MapStyleClickListener(RadarLayersFragment radarLayersFragment, int i) {
        this.kind = i;
        this.fragment = radarLayersFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        RadarLayersFragment fragment = this.fragment;
        // The kind is fixed at construction, so one listener instance always applies the same
        // style.
        switch (i) {
            case 0:
                String lightTag = RadarLayersFragment.TAG;
                RadarViewModel viewModel = fragment.getViewModel();
                String stringValue = RemoteConfig.getString("map_style_light");
                // An empty remote value is replaced by the built-in style, so selectMapStyle is
                // never given an empty string.
                if (stringValue.length() == 0) {
                    stringValue = "mapbox://styles/example-account/light-style";
                }
                viewModel.selectMapStyle(stringValue);
                // The event is logged only after the style has been chosen and before the sheet
                // closes.
                Analytics.logEvent(fragment.getViewModel(), "minusone_radar_settings_light_click", null, null, null, null, null, 62);
                // Dismissing last means the sheet closes only after the style and analytics calls
                // have returned.
                fragment.dismiss();
                return;
            case 1:
                String darkTag = RadarLayersFragment.TAG;
                RadarViewModel viewModel2 = fragment.getViewModel();
                String darkStyleValue = RemoteConfig.getString("map_style_dark");
                if (darkStyleValue.length() == 0) {
                    darkStyleValue = "mapbox://styles/example-account/dark-style";
                }
                viewModel2.selectMapStyle(darkStyleValue);
                Analytics.logEvent(fragment.getViewModel(), "minusone_radar_settings_dark_click", null, null, null, null, null, 62);
                fragment.dismiss();
                return;
            // Every kind other than 0 or 1, negative values included, selects the satellite style.
            default:
                String satelliteTag = RadarLayersFragment.TAG;
                RadarViewModel viewModel3 = fragment.getViewModel();
                String stringValue2 = RemoteConfig.getString("map_style_satellite");
                if (stringValue2.length() == 0) {
                    stringValue2 = "mapbox://styles/example-account/satellite-style";
                }
                viewModel3.selectMapStyle(stringValue2);
                Analytics.logEvent(fragment.getViewModel(), "minusone_radar_settings_satellite_click", null, null, null, null, null, 62);
                fragment.dismiss();
                return;
        }
    }
}
