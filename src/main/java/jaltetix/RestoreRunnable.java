/*
 * Runnable bound to a RestoreBackupActivity that picks its work by action. An action of 0 finishes
 * the activity. Any other value may start a new RestoreBackupActivity carrying a success extra,
 * and then terminates the process.
 */
package jaltetix;

import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

import ch.android.launcher.backup.RestoreBackupActivity;

import com.android.launcher3.Utilities;

public final class RestoreRunnable implements Runnable {
    public final int action;
    public final RestoreBackupActivity activity;

    public RestoreRunnable(RestoreBackupActivity restoreBackupActivity, int i) {
        this.action = i;
        this.activity = restoreBackupActivity;
    }

    @Override
    public final void run() {
        int i = this.action;
        RestoreBackupActivity restoreBackupActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = RestoreBackupActivity.d0;
                restoreBackupActivity.finish();
                break;
            default:
                int i3 = RestoreBackupTask.NO_FLAGS;
                // The new activity, with the boolean extra success set to true, is started only
                // when the activity's b0 flag is true.
                if (restoreBackupActivity.b0) {
                    Intent data_Restored_Success = new Intent(restoreBackupActivity, (Class<?>) RestoreBackupActivity.class).putExtra("success", true);
                    Intrinsics.checkNotNullExpressionValue(data_Restored_Success, "putExtra(...)");
                    restoreBackupActivity.startActivity(data_Restored_Success);
                }
                boolean isNewQ = Utilities.IS_NEW_Q;
                // Exits the process with status 0 right after any startActivity call, so no later
                // code in this process runs.
                System.exit(0);
                break;
        }
    }
}
