/*
 * Touch listener for the app selection wizard dialog, whose behavior is fixed by an action code
 * given at construction.
 */
package jaltetix;

import android.view.MotionEvent;
import android.view.View;

import com.android.launcher3.popup.AppSelectionWizardDialog;

public final class DialogTouchListener implements View.OnTouchListener {
    public final int action;
    public final AppSelectionWizardDialog dialog;

    public DialogTouchListener(AppSelectionWizardDialog appSelectionWizardDialog, int action) {
        this.action = action;
        this.dialog = appSelectionWizardDialog;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int action = this.action;
        AppSelectionWizardDialog dialog = this.dialog;
        // Codes 0 and 1 both dismiss the dialog and consume the touch; any other code hands the
        // event to handleTouch, whose result decides whether it is consumed.
        switch (action) {
            case 0:
                AppSelectionWizardDialog.Companion companion = AppSelectionWizardDialog.Companion;
                dialog.dismiss();
                return true;
            case 1:
                AppSelectionWizardDialog.Companion companion2 = AppSelectionWizardDialog.Companion;
                dialog.dismiss();
                return true;
            default:
                return AppSelectionWizardDialog.handleTouch(dialog, view, motionEvent);
        }
    }
}
