/*
 * Click handler that launches a recent task from its thumbnail with a thumbnail-based app
 * transition. It dismisses the task menu, gets launch options from the launcher and starts the
 * task from recents. Only if that start succeeds and prepareLaunch returns true does it register a
 * device-profile listener. It then snapshots the thumbnail into a hardware bitmap at its on-screen
 * bounds and hands that snapshot to the window manager as the pending transition. A failure at any
 * earlier step ends the click with no further action.
 */
package jaltetix;

import android.app.ActivityOptions;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.View;

import com.android.launcher3.BaseDraggingActivity;
import com.android.launcher3.popup.SystemShortcut;
import com.android.quickstep.views.TaskThumbnailView;
import com.android.quickstep.views.TaskView;
import com.android.systemui.shared.recents.view.RecentsTransition;
import com.android.systemui.shared.system.ActivityManagerWrapper;
import com.android.systemui.shared.system.WindowManagerWrapper;

public final class ThumbnailLaunchClickListener implements View.OnClickListener {
    public final BaseDraggingActivity activity;
    public final TaskLauncher launcher;
    public final TaskThumbnailView thumbnailView;
    public final int taskId;
    public final int transitionType;
    public final OverviewPanel task;
    public final TaskView taskView;

    /**
     * Parameter names differ from the fields they fill: task is the TaskView, taskId the
     * OverviewPanel, and i the numeric task id.
     */
    public ThumbnailLaunchClickListener(TaskLauncher taskLauncher, TaskView task, OverviewPanel taskId, int i, BaseDraggingActivity activity, TaskThumbnailView taskThumbnailView, int i2) {
        this.launcher = taskLauncher;
        this.taskView = task;
        this.task = taskId;
        this.taskId = i;
        this.activity = activity;
        this.thumbnailView = taskThumbnailView;
        this.transitionType = i2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TaskLauncher this$0 = this.launcher;
        // getClass() acts as a null check on the launcher.
        this$0.getClass();
        TaskMenuState taskMenuState = new TaskMenuState(this.taskView, this.task, this.taskId);
        BaseDraggingActivity baseDraggingActivity = this.activity;
        TaskDeviceListener taskDeviceListener = new TaskDeviceListener(baseDraggingActivity, this.taskView, taskMenuState);
        // The menu is dismissed before launch options are requested, whether or not the launch
        // goes ahead.
        SystemShortcut.dismissTaskMenuView(baseDraggingActivity);
        ActivityOptions launchOptions = this$0.getLaunchOptions(baseDraggingActivity);
        if (launchOptions != null) {
            TaskView task = this.taskView;
            OverviewPanel failureTask = this.task;
            int i2 = this.taskId;
            // startActivityFromRecents runs before prepareLaunch. If prepareLaunch returns false,
            // the task has already started but no transition override or listener is installed.
            if (ActivityManagerWrapper.getInstance().startActivityFromRecents(i2, launchOptions)) {
                if (this$0.prepareLaunch(baseDraggingActivity)) {
                    baseDraggingActivity.addOnDeviceProfileChangeListener(taskDeviceListener);
                    DefaultTransitionRunnable defaultTransitionRunnable = new DefaultTransitionRunnable(failureTask, i2, task, 7);
                    int[] iArr = new int[2];
                    TaskThumbnailView taskThumbnailView = this.thumbnailView;
                    taskThumbnailView.getLocationOnScreen(iArr);
                    // Bounds start at the thumbnail's screen position and scale its size by the
                    // task view's scale, e.g. a 400x800 thumbnail at (100, 200) with scale 0.5
                    // gives Rect(100, 200, 300, 600).
                    Rect rect = new Rect(iArr[0], iArr[1], iArr[0] + ((int) (taskThumbnailView.getWidth() * task.getScaleX())), iArr[1] + ((int) (taskThumbnailView.getHeight() * task.getScaleY())));
                    float dimAlpha = taskThumbnailView.getDimAlpha();
                    // Dim is cleared for the snapshot and restored right after, so the bitmap
                    // shows the undimmed thumbnail while the view keeps its dim.
                    taskThumbnailView.setDimAlpha(0.0f);
                    Bitmap drawViewIntoHardwareBitmap = RecentsTransition.drawViewIntoHardwareBitmap(rect.width(), rect.height(), taskThumbnailView, 1.0f, -16777216);
                    taskThumbnailView.setDimAlpha(dimAlpha);
                    ThumbnailTransitionCallback thumbnailTransitionCallback = new ThumbnailTransitionCallback(this$0.handler, i2, drawViewIntoHardwareBitmap, rect);
                    // Passes the snapshot callback, the runnable, the launcher's handler and
                    // transitionType to the window manager's multi-thumbnail override.
                    WindowManagerWrapper.getInstance().overridePendingAppTransitionMultiThumbFuture(thumbnailTransitionCallback, defaultTransitionRunnable, this$0.handler, true, this.transitionType);
                    return;
                }
            }
        }
    }
}
