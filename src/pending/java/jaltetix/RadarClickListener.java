/*
 * Single click listener for several radar controls, where action picks the response: 0 does
 * nothing, 1 opens a screen popup, 2 applies the last known location, 3 to 7 collapse the layer
 * panel and select one layer, and anything else starts a settings task. Apart from 0 and 1, every
 * branch logs its own analytics event through the fragment's radarViewModel, which must already be
 * set.
 */
package jaltetix;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import com.welrovan.android.radarhome.domain.models.LastLocation;

public final class RadarClickListener implements View.OnClickListener {
    public final int action;
    public final RadarFragment fragment;

    /**
     * The action is fixed per instance, so each distinct behavior needs its own listener.
     */
    public RadarClickListener(RadarFragment fragment, int clickAction) {
        this.action = clickAction;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int clickType = this.action;
        RadarFragment radarFragment = this.fragment;
        switch (clickType) {
            case 0:
                // Action 0 is an explicit no-op.
                return;
            case 1:
                // Passes the settings view model, the "Radar" label and 1 to showScreenPopup; no
                // event is logged here.
                RadarHomeViewModel.showScreenPopup(radarFragment.getSettingsViewModel(), "Radar", 1);
                return;
            case 2:
                // With no saved location nothing is updated, but the click event is still logged
                // below.
                LastLocation location = radarFragment.getLocationViewModel().lastLocation;
                if (location != null) {
                    // Order: the location view model is updated, the address label is set only
                    // when an address exists, and then the radar view model's selectedLocation
                    // receives the same location.
                    radarFragment.getLocationViewModel().updateLocation(location);
                    String address = location.getAddress();
                    if (address != null) {
                        ((RadarSettingsBinding) radarFragment.getBinding()).locationBar.addressText.setText(address);
                    }
                    RadarViewModel locationRadarViewModel = radarFragment.radarViewModel;
                    if (locationRadarViewModel == null) {
                        // If the helper ever returned, throw null would raise
                        // NullPointerException, so execution never continues with a null
                        // radarViewModel.
                        KotlinChecks.throwUninitializedProperty("radarViewModel");
                        throw null;
                    }
                    locationRadarViewModel.selectedLocation.setValue(location);
                }
                // radarViewModel is read and checked again before logging, because the location
                // block above may not have run.
                RadarViewModel clickRadarViewModel = radarFragment.radarViewModel;
                if (clickRadarViewModel == null) {
                    KotlinChecks.throwUninitializedProperty("radarViewModel");
                    throw null;
                }
                // Every branch passes the same trailing nulls and 62; only the event name differs.
                Analytics.logEvent(clickRadarViewModel, "minusone_radar_current_location_click", null, null, null, null, null, 62);
                return;
            // Cases 3 to 7 share one shape: collapse the layer panel, select this case's layer
            // code, then log its event; they differ only in the code and the event name.
            case 3:
                ((RadarSettingsBinding) radarFragment.getBinding()).layerPanel.collapse();
                RadarViewModel radarViewModel = radarFragment.radarViewModel;
                if (radarViewModel == null) {
                    KotlinChecks.throwUninitializedProperty("radarViewModel");
                    throw null;
                }
                // The field is read and null-checked twice, once for selectLayer and once for
                // logging.
                radarViewModel.selectLayer("CL");
                RadarViewModel radarViewModel2 = radarFragment.radarViewModel;
                if (radarViewModel2 == null) {
                    KotlinChecks.throwUninitializedProperty("radarViewModel");
                    throw null;
                }
                Analytics.logEvent(radarViewModel2, "minusone_radar_cloudcover_click", null, null, null, null, null, 62);
                return;
            case 4:
                ((RadarSettingsBinding) radarFragment.getBinding()).layerPanel.collapse();
                RadarViewModel radarViewModel3 = radarFragment.radarViewModel;
                if (radarViewModel3 == null) {
                    KotlinChecks.throwUninitializedProperty("radarViewModel");
                    throw null;
                }
                radarViewModel3.selectLayer("PR0");
                RadarViewModel radarViewModel4 = radarFragment.radarViewModel;
                if (radarViewModel4 == null) {
                    KotlinChecks.throwUninitializedProperty("radarViewModel");
                    throw null;
                }
                Analytics.logEvent(radarViewModel4, "minusone_radar_precipitation_click", null, null, null, null, null, 62);
                return;
            case 5:
                ((RadarSettingsBinding) radarFragment.getBinding()).layerPanel.collapse();
                RadarViewModel radarViewModel5 = radarFragment.radarViewModel;
                if (radarViewModel5 == null) {
                    KotlinChecks.throwUninitializedProperty("radarViewModel");
                    throw null;
                }
                radarViewModel5.selectLayer("APM");
                RadarViewModel radarViewModel6 = radarFragment.radarViewModel;
                if (radarViewModel6 == null) {
                    KotlinChecks.throwUninitializedProperty("radarViewModel");
                    throw null;
                }
                Analytics.logEvent(radarViewModel6, "minusone_radar_seapressure_click", null, null, null, null, null, 62);
                return;
            case 6:
                ((RadarSettingsBinding) radarFragment.getBinding()).layerPanel.collapse();
                RadarViewModel radarViewModel7 = radarFragment.radarViewModel;
                if (radarViewModel7 == null) {
                    KotlinChecks.throwUninitializedProperty("radarViewModel");
                    throw null;
                }
                radarViewModel7.selectLayer("TA2");
                RadarViewModel radarViewModel8 = radarFragment.radarViewModel;
                if (radarViewModel8 == null) {
                    KotlinChecks.throwUninitializedProperty("radarViewModel");
                    throw null;
                }
                Analytics.logEvent(radarViewModel8, "minusone_radar_temperature_click", null, null, null, null, null, 62);
                return;
            case 7:
                ((RadarSettingsBinding) radarFragment.getBinding()).layerPanel.collapse();
                RadarViewModel radarViewModel9 = radarFragment.radarViewModel;
                if (radarViewModel9 == null) {
                    KotlinChecks.throwUninitializedProperty("radarViewModel");
                    throw null;
                }
                radarViewModel9.selectLayer("WND");
                RadarViewModel radarViewModel10 = radarFragment.radarViewModel;
                if (radarViewModel10 == null) {
                    KotlinChecks.throwUninitializedProperty("radarViewModel");
                    throw null;
                }
                Analytics.logEvent(radarViewModel10, "minusone_radar_windspeed_click", null, null, null, null, null, 62);
                return;
            // Any action value not listed above, including negatives or 8 and beyond, lands here.
            default:
                int i = RadarFragment.DEFAULT_OFFSET;
                FragmentActivity activity = radarFragment.getActivity();
                // The task needs a non-null activity, so it is launched in the fragment's
                // lifecycle scope only while the fragment has one; the event is logged either way.
                if (activity != null) {
                    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(radarFragment), null, null, new RadarSettingsTask(radarFragment, activity, null), 3);
                }
                RadarViewModel radarViewModel11 = radarFragment.radarViewModel;
                // Unlike the other branches, this one checks for non-null first and throws in the
                // else path.
                if (radarViewModel11 != null) {
                    Analytics.logEvent(radarViewModel11, "minusone_radar_settings_click", null, null, null, null, null, 62);
                    return;
                } else {
                    KotlinChecks.throwUninitializedProperty("radarViewModel");
                    throw null;
                }
        }
    }
}
