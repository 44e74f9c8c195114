/*
 * Defers a startActivityForResult call. Kind 0 treats the target as an Activity and any other kind
 * as a Fragment, and startForResult launches the stored intent with the stored request code. A
 * null intent makes the call do nothing.
 */
package jaltetix;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

public final class StartActivityForResultAction extends PendingAction {
    public final int kind;
    public final Intent intent;
    public final Object target;
    /**
     * Passed unchanged as the request code to startActivityForResult.
     */
    public final int requestCode;

    public StartActivityForResultAction(Intent intent, Object target, int requestCode, int kind) {
        this.kind = kind;
        this.intent = intent;
        this.target = target;
        this.requestCode = requestCode;
    }

    @Override
    public final void startForResult() {
        int kind = this.kind;
        int requestCode = this.requestCode;
        Object target = this.target;
        Intent intent = this.intent;
        switch (kind) {
            case 0:
                if (intent != null) {
                    ((Activity) target).startActivityForResult(intent, requestCode);
                }
                break;
            default:
                if (intent != null) {
                    ((Fragment) target).startActivityForResult(intent, requestCode);
                }
                break;
        }
    }
}
