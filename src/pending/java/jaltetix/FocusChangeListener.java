/*
 * One focus listener class serving two targets, chosen by kind. Kind 0 forwards the view and focus
 * flag together with the stored AllAppsContainerView. Any other kind forwards them together with
 * the stored EditText array to DateSelector.
 */
package jaltetix;

import android.view.View;
import android.widget.EditText;

import com.android.launcher3.allapps.AllAppsContainerView;
import com.google.android.material.datepicker.DateSelector;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final int kind;
    public final Object val$activityResultCallback;

    public FocusChangeListener(Object obj, int i) {
        this.kind = i;
        this.val$activityResultCallback = obj;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        int i = this.kind;
        // The stored object must match kind; otherwise the cast throws ClassCastException on the
        // first focus change.
        Object obj = this.val$activityResultCallback;
        switch (i) {
            case 0:
                AllAppsContainerView.e((AllAppsContainerView) obj, view, z);
                return;
            default:
                DateSelector.c((EditText[]) obj, view, z);
                return;
        }
    }
}
