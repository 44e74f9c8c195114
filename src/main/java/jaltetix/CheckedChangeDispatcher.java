/*
 * Routes a checked-state change from a compound button to one of three handlers, chosen by the
 * kind value given at construction. Kind 0 stores the swipe-up-to-switch-apps setting, kind 1
 * mirrors the state onto a Chip, and any other kind validates a checkbox input.
 */
package jaltetix;

import android.content.Context;
import android.provider.Settings;
import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

import kotlin.jvm.internal.Intrinsics;

public final class CheckedChangeDispatcher implements CompoundButton.OnCheckedChangeListener {

    /**
     * The kind selects the switch branch in onCheckedChanged, and target must have the type that
     * branch casts to, or the cast throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public CheckedChangeDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int i = kind;
        Object obj = target;
        switch (i) {
            case 0:
                NavigationSettings navigationSettings = (NavigationSettings) obj;
                boolean hasPermission = navigationSettings.hasSecurePermission;
                Context context = navigationSettings.context;
                // Writing the secure setting is tried only with permission, and a successful write
                // breaks out of the switch. A missing permission or any exception falls through to
                // the app preferences instead, so the value is still saved.
                if (hasPermission) {
                    try {
                        Settings.Secure.putInt(context.getContentResolver(), "swipe_up_to_switch_apps_enabled", isChecked ? 1 : 0);
                        break;
                    } catch (Exception ignored) {
                    }
                }
                LawnchairPrefs prefsStore2 = LawnchairPrefs.getInstance(context);
                prefsStore2.setSwipeUpToSwitchApps(isChecked);
                break;
            case 1:
                // Material's own checked-change lambda is private; setChecked is the public member that does the same.
                ((Chip) obj).setChecked(isChecked);
                break;
            default:
                CheckboxValidationInput checkboxValidationInput = (CheckboxValidationInput) obj;
                int state = CheckboxValidationInput.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(checkboxValidationInput, "this$0");
                // Only a change to checked triggers validation, and unchecking does nothing.
                if (isChecked) {
                    checkboxValidationInput.validate();
                    break;
                }
                break;
        }
    }
}
