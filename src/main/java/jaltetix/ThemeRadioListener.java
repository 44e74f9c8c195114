/*
 * Maps the checked theme radio button to a night mode on the fragment's view model and logs one
 * analytics event per choice, once pendingFlag has been set.
 */
package jaltetix;

import android.widget.RadioGroup;

import com.android.launcher3.R;

public final class ThemeRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final SettingsFragment themeHost;

    public ThemeRadioListener(SettingsFragment themeHost) {
        this.themeHost = themeHost;
    }

    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // While pendingFlag is false the change is ignored and the flag is only set below, so the
        // first change seen is skipped and every later one is applied.
        if (this.themeHost.pendingFlag) {
            if (checkedId == R.id.theme_default) {
                // The values -1, 2 and 1 equal AppCompatDelegate's MODE_NIGHT_FOLLOW_SYSTEM,
                // MODE_NIGHT_YES and MODE_NIGHT_NO.
                this.themeHost.getViewModel().setNightMode(-1);
                Analytics.logEvent(this.themeHost.getViewModel(), "minusone_settings_theme_systemdefault_click", null, null, null, null, null, 62);
            } else if (checkedId == R.id.theme_dark) {
                this.themeHost.getViewModel().setNightMode(2);
                Analytics.logEvent(this.themeHost.getViewModel(), "minusone_settings_theme_dark_click", null, null, null, null, null, 62);
            } else if (checkedId == R.id.theme_light) {
                this.themeHost.getViewModel().setNightMode(1);
                Analytics.logEvent(this.themeHost.getViewModel(), "minusone_settings_theme_light_click", null, null, null, null, null, 62);
            }
        }
        if (!this.themeHost.pendingFlag) {
            this.themeHost.pendingFlag = true;
        }
    }
}
