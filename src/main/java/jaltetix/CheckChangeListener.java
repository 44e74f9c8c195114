/*
 * Turns a user checking a toggle into a permission request on the owning audio setup fragment. The
 * mode given at construction picks location for 0 and notification for every other value.
 */
package jaltetix;

import android.widget.CompoundButton;

public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final AudioSetupFragment owner;

    public CheckChangeListener(AudioSetupFragment audioSetupFragment, int mode) {
        this.mode = mode;
        this.owner = audioSetupFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Both branches ignore unchecking, so turning a toggle off never withdraws a permission.
        switch (mode) {
            case 0:
                AudioSetupFragment audioSetupFragment = this.owner;
                int initialValue = AudioSetupFragment.initialValue;
                // isPressed is true only while the view is being touched, so setChecked calls made
                // from code do not fire a permission request.
                if (isChecked && buttonView.isPressed()) {
                    audioSetupFragment.requestPermissionFor(PermissionType.LOCATION);
                    return;
                }
                return;
            // Every mode other than 0 lands here, so mode 1 and any unexpected value both ask for
            // notification permission.
            default:
                AudioSetupFragment audioSetupFragment2 = this.owner;
                int initialValue2 = AudioSetupFragment.initialValue;
                if (isChecked && buttonView.isPressed()) {
                    audioSetupFragment2.requestPermissionFor(PermissionType.NOTIFICATION);
                    return;
                }
                return;
        }
    }
}
