/*
 * Runnable that applies one of three actions to a CustomBottomSheet, chosen by action: 0 locks it,
 * 1 unlocks it, and any other value runs its pending action.
 */
package jaltetix;

import com.google.android.apps.nexuslauncher.CustomBottomSheet;

public final class BottomSheetTask implements Runnable {
    public final int action;
    public final CustomBottomSheet sheet;

    public BottomSheetTask(CustomBottomSheet customBottomSheet, int action) {
        this.action = action;
        this.sheet = customBottomSheet;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int action = this.action;
        CustomBottomSheet customBottomSheet = this.sheet;
        switch (action) {
            case 0:
                customBottomSheet.isLocked = true;
                return;
            case 1:
                customBottomSheet.isLocked = false;
                return;
            default:
                CustomBottomSheet.runPendingAction(customBottomSheet);
                return;
        }
    }
}
