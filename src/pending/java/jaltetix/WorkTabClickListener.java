/*
 * Routes clicks on the work tab header to one of three static handlers chosen by kind: 0 installs
 * an app, 1 locks, and any other value opens settings. Each handler receives the header and the
 * clicked view.
 */
package jaltetix;

import android.view.View;

import com.android.launcher3.privatespace.WorkTabHeaderView;

public final class WorkTabClickListener implements View.OnClickListener {
    /**
     * Any value other than 0 or 1, not just 2, selects the settings handler.
     */
    public final int kind;
    public final WorkTabHeaderView header;

    public WorkTabClickListener(WorkTabHeaderView workTabHeaderView, int i) {
        this.kind = i;
        this.header = workTabHeaderView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                WorkTabHeaderView.onInstallAppClick(this.header, view);
                return;
            case 1:
                WorkTabHeaderView.onLockClick(this.header, view);
                return;
            default:
                WorkTabHeaderView.onSettingsClick(this.header, view);
                return;
        }
    }
}
