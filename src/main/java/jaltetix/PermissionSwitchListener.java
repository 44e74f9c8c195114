/*
 * Reacts to a permission switch being turned on by asking the fragment for the matching permission
 * group. Type 0 means location, and any other type means notification.
 */
package jaltetix;

import android.os.Build;
import android.widget.CompoundButton;

public final class PermissionSwitchListener implements CompoundButton.OnCheckedChangeListener {

    public final PermissionSetupFragment fragment;

    public final int type;

    public PermissionSwitchListener(PermissionSetupFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.type) {
            case 0:
                int i = PermissionSetupFragment.STABLE_FLAGS;

                // The isPressed check limits this to the user's own touch, so setChecked from code
                // asks for nothing, and neither does turning the switch off.
                if (z && compoundButton.isPressed()) {
                    this.fragment.requestPermissionGroup(PermissionType.LOCATION);
                }

                break;

            default:
                int i2 = PermissionSetupFragment.STABLE_FLAGS;

                // The notification request is made only on Android 13 (API 33) and later; older
                // versions do nothing here.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (z && compoundButton.isPressed()) {
                        this.fragment.requestPermissionGroup(PermissionType.NOTIFICATION);
                    }
                }

                break;
        }

    }
}
