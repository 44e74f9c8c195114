/*
 * Handles a click that force-stops an app package for one user, then closes the task menu and,
 * when a stored preference is set, dismisses the task view from the overview panel. The preference
 * is read before the stop. A RemoteException from the system service ends the handler silently, so
 * the menu stays open and no dismissal happens.
 */
package jaltetix;

import android.app.ActivityManager;
import android.os.RemoteException;
import android.view.View;

import com.android.launcher3.BaseDraggingActivity;
import com.android.launcher3.Utilities;
import com.android.launcher3.popup.SystemShortcut;
import com.android.quickstep.views.TaskView;

public final class ForceStopClickListener implements View.OnClickListener {

    public final BaseDraggingActivity activity;

    public final String packageName;

    public final int userId;

    public final OverviewPanel dismissTarget;

    public final TaskView taskView;

    public ForceStopClickListener(BaseDraggingActivity baseDraggingActivity, String str, int i, OverviewPanel overviewPanel, TaskView taskView2) {
        this.activity = baseDraggingActivity;
        this.packageName = str;
        this.userId = i;
        this.dismissTarget = overviewPanel;
        this.taskView = taskView2;
    }

    @Override
    public final void onClick(View view) {
        BaseDraggingActivity baseDraggingActivity = this.activity;
        String str = this.packageName;
        int i = this.userId;
        try {
            PrefsStore2 prefs = Utilities.getLawnchairPrefs(baseDraggingActivity);
            prefs.getClass();
            // The delegate is read with the descriptor at this fixed index, so reordering
            // PROPERTIES changes which descriptor is passed.
            PrefProperty property = PrefsStore2.PROPERTIES[87];
            boolean booleanValue = (Boolean) prefs.dismissTaskOnForceStop.getValue(property);
            ActivityManager.getService().forceStopPackage(str, i);
            OverviewPanel overviewPanel = this.dismissTarget;
            TaskView taskView2 = this.taskView;
            // The menu closes whether or not the preference is set; only the dismissal depends on
            // it.
            SystemShortcut.dismissTaskMenuView(baseDraggingActivity);
            if (booleanValue) {
                overviewPanel.dismissTask(taskView2, true, true);
            }
        } catch (RemoteException unused) {
        }
    }
}
