/*
 * Handles a recents-launch request. The constructor captures start times, the drag controller, a
 * helper built around the current running task id, and starts a task load. run stores the new
 * realtime as the shared timestamp and uses the gap since the previous one to decide; isDoubleTap
 * returns true whenever a drag view exists, so run goes on only when there is none and the gap is
 * at least the double-tap timeout. It then stops if the controller matches a new OverviewAction,
 * otherwise finds a launch handle and starts the active intent with a 250L argument.
 */
package jaltetix;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.SystemClock;
import android.view.ViewConfiguration;

import com.android.launcher3.MainThreadExecutor;
import com.android.launcher3.util.MainThreadInitializedObject;
import com.android.quickstep.views.TaskView;
import com.android.systemui.shared.system.ActivityManagerWrapper;

public class RecentsLaunchRunnable implements Runnable {
    public final LauncherDragDelegate taskController;
    public final long startRealtime;
    public final RecordBuilder launchState;
    public final MessengerIpcClient taskStateHelper;
    public ActivityLaunchRegistrar launchHandle;
    public final long startUptime;
    public boolean launched;

    public RecentsLaunchRunnable(final RecordBuilder launchState) {
        this.launchState = launchState;
        this.startUptime = SystemClock.uptimeMillis();
        this.taskController = ((HomeActivityTracker) launchState.tags).homeChangeListener;
        this.startRealtime = SystemClock.elapsedRealtime();
        final MainThreadInitializedObject presenterInstance = RecentsPresenter.INSTANCE;
        final ActivityManagerWrapper instance = ActivityManagerWrapper.getInstance();
        final ActivityManager.RunningTaskInfo runningTask = instance.getRunningTask();
        // When no task is running the helper gets -1 as its task id.
        this.taskStateHelper = new MessengerIpcClient(this.taskController, (runningTask != null) ? runningTask.id : -1);
        ((RecentsPresenter) launchState.items).taskLoader.load(false, null);
    }

    /**
     * Without an overview panel, reports whether the gap is under the double-tap timeout; with
     * one, calls e(true, false) on the next task view, else the running one, else the first of any
     * views, and returns true.
     */
    public boolean isDoubleTap(final long n) {
        final OverviewPanel overviewPanel = (OverviewPanel) this.taskController.getDragView();
        if (overviewPanel == null) {
            return n < ViewConfiguration.getDoubleTapTimeout();
        }
        final TaskView runningTaskView = overviewPanel.getRunningTaskView();
        if (runningTaskView == null) {
            if (overviewPanel.getTaskViewCount() > 0) {
                overviewPanel.getTaskViewAt(0).e(true, false);
            }
        } else {
            final TaskView nextTaskView = overviewPanel.getNextTaskView();
            if (nextTaskView != null) {
                nextTaskView.e(true, false);
            } else {
                runningTaskView.e(true, false);
            }
        }
        return true;
    }

    public void restoreTaskState() {
        // Ends the controller's drag, passing the controller's own activity.
        this.taskController.onDragEnd(this.taskController.getActivity());
    }

    @Override
    public final void run() {
        final long l = this.launchState.timestamp;
        // The previous timestamp is replaced before the check, so the next call measures from this
        // one; for example, with a 300 ms timeout, two calls 200 ms apart count as a double tap
        // and the second returns early.
        this.launchState.timestamp = this.startRealtime;
        if (this.isDoubleTap(this.startRealtime - l)) {
            return;
        }
        final OverviewAction ambiguousGestureEventListener = new OverviewAction(this, 16);
        final LauncherDragDelegate taskController = this.taskController;
        // A match ends the run before any launch handle is looked up or any activity is started.
        if (taskController.matches(ambiguousGestureEventListener)) {
            return;
        }
        this.launchHandle = taskController.findChild(new ActivityInitCallback(this, 1));
        final Intent intent = ((HomeActivityTracker) this.launchState.tags).activeIntent;
        final ComponentFactory launchCallback = new ComponentFactory(this, 14);
        final Context context = (Context) this.launchState.meta;
        final Handler handler = ((MainThreadExecutor) this.launchState.extras).getHandler();
        this.taskStateHelper.getClass();
        this.launchHandle.registerAndStartActivity(intent, launchCallback, context, handler, 250L);
    }
}
