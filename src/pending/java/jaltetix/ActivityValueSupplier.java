/*
 * A zero-argument function tied to one FontSelectionActivity, where id selects what each call
 * produces. Id 0 gives a new font list adapter and id 1 gives the intent's "key" string extra. Id
 * 2 gives the font preference entry for the activity's preference key. Any other id gives a
 * freshly inflated search settings binding. Every call builds or looks up its value again, and
 * nothing is cached.
 */
package jaltetix;

import ch.android.launcher.font.settingsui.FontSelectionActivity;

import com.android.launcher3.databinding.ActivitySettingsSearchBinding;

import java.util.HashMap;

public final class ActivityValueSupplier implements Function0 {
    // selects which value invoke() produces for the activity
    public final int id;
    public final FontSelectionActivity activity;

    public ActivityValueSupplier(FontSelectionActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                // The activity fills two of the adapter's constructor arguments.
                return new FontListAdapter(this.activity, this.activity);
            case 1:
                // Returns null when the intent has no such extra.
                return this.activity.getIntent().getStringExtra("key");
            case 2: {
                HashMap entries = ((FontPreferences) FontPreferences.holder.getInstance(this.activity)).entries;
                String key = (String) this.activity.preferenceKey.getValue();
                // A null preference key throws here, before the map is consulted.
                Intrinsics.checkNotNull(key);
                return (ValueProvider) MapUtils.getValue(entries, key);
            }
            default:
                return ActivitySettingsSearchBinding.inflate(this.activity.getLayoutInflater());
        }
    }
}
