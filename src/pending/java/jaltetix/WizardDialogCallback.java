/*
 * Routes app selection wizard events to the dialog's static handlers by kind: 0 for a picked
 * AppWizardItem, 1 for completion with a Boolean, and any other kind for a list of search results.
 * invoke returns whatever the handler returns, and an argument of the wrong type throws
 * ClassCastException.
 */
package jaltetix;

import com.android.launcher3.model.AppWizardItem;
import com.android.launcher3.popup.AppSelectionWizardDialog;

import java.util.List;

public final class WizardDialogCallback implements Function1 {
    public final int kind;
    public final AppSelectionWizardDialog dialog;

    public WizardDialogCallback(AppSelectionWizardDialog appSelectionWizardDialog, int i) {
        this.kind = i;
        this.dialog = appSelectionWizardDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        AppSelectionWizardDialog appSelectionWizardDialog = this.dialog;
        switch (i) {
            case 0:
                return AppSelectionWizardDialog.adapterItemSelected(appSelectionWizardDialog, (AppWizardItem) obj);
            case 1:
                return AppSelectionWizardDialog.onSelectionCompleted(appSelectionWizardDialog, (Boolean) obj);
            default:
                return AppSelectionWizardDialog.onSearchResults(appSelectionWizardDialog, (List) obj);
        }
    }
}
