/*
 * Click handler for the temperature-unit radio buttons in SettingsFragment: kind 0 selects
 * Celsius, and any other kind selects Fahrenheit. Each click updates both radios, saves the unit
 * name under default_temperature_unit in PreferenceStore, and logs a matching analytics event
 * through the fragment's view model.
 */
package jaltetix;

import android.view.View;

public final class UnitToggleListener implements View.OnClickListener {
    public final int kind;
    public final SettingsFragment fragment;

    public UnitToggleListener(SettingsFragment settingsFragment, int kind) {
        this.kind = kind;
        this.fragment = settingsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                {
                    SettingsFragment settingsFragment = this.fragment;
                    int flags = SettingsFragment.DEFAULT_FLAGS;
                    // Both radios are set explicitly so that exactly one stays checked; fifthRadio
                    // stands for Celsius and fourthRadio for Fahrenheit.
                    settingsFragment.getBinding().fifthRadio.setChecked(true);
                    settingsFragment.getBinding().fourthRadio.setChecked(false);
                    // The stored text matches the UnitSystem constant names UNIT_METRIC and
                    // UNIT_IMPERIAL.
                    PreferenceStore.INSTANCE.putString("default_temperature_unit", "UNIT_METRIC");
                    Analytics.logEvent(settingsFragment.getViewModel(), "minusone_settings_unit_celsius_click", null, null, null, null, null, 62);
                    return;
                }
            default:
                {
                    SettingsFragment settingsFragment = this.fragment;
                    int flags = SettingsFragment.DEFAULT_FLAGS;
                    settingsFragment.getBinding().fifthRadio.setChecked(false);
                    settingsFragment.getBinding().fourthRadio.setChecked(true);
                    PreferenceStore.INSTANCE.putString("default_temperature_unit", "UNIT_IMPERIAL");
                    Analytics.logEvent(settingsFragment.getViewModel(), "minusone_settings_unit_fahrenheit_click", null, null, null, null, null, 62);
                    return;
                }
        }
    }
}
