/*
 * Reads one screen setting for SleepTimeoutActivity, chosen by mode, each time invoke runs.
 */
package jaltetix;

import android.provider.Settings;

import ch.android.launcher.gestures.handlers.SleepTimeoutActivity;

public final class TimeoutSettingReader implements Function0 {
    public final SleepTimeoutActivity activity;
    public final int mode;

    public TimeoutSettingReader(SleepTimeoutActivity sleepTimeoutActivity, int i) {
        this.mode = i;
        this.activity = sleepTimeoutActivity;
    }

    @Override // jaltetix.Function0
    public final Object invoke() {
        int i = this.mode;
        SleepTimeoutActivity sleepTimeoutActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = SleepTimeoutActivity.stability;
                // Mode 0 returns the screen-off timeout in milliseconds and falls back to 60000
                // when the setting is absent.
                return Settings.System.getInt(sleepTimeoutActivity.getContentResolver(), "screen_off_timeout", 60000);
            default:
                int i3 = SleepTimeoutActivity.stability;
                // Any other mode returns stay_on_while_plugged_in, which is 0 when the setting is
                // absent.
                return Integer.valueOf(Settings.System.getInt(sleepTimeoutActivity.getContentResolver(), "stay_on_while_plugged_in", 0));
        }
    }
}
