/*
 * Finishes a task dismissal when its animation ends. For a running task under the live tile flag
 * after a successful animation, accept wraps the end handling in a DispatchRunnable and hands it
 * to the panel's input consumer holder; otherwise it calls onDismissEnd at once. onDismissEnd
 * removes and logs the task when asked, drops its view, and moves to a corrected page or handles
 * the empty case. It always ends by refreshing the panel and clearing its pending animation.
 */
package jaltetix;

import com.android.launcher3.config.FeatureFlags;
import com.android.launcher3.userevent.nano.LauncherLogProto;
import com.android.launcher3.util.PendingAnimation;
import com.android.quickstep.views.TaskView;
import com.android.systemui.shared.recents.model.Task;
import com.android.systemui.shared.system.ActivityManagerWrapper;

import java.util.function.Consumer;

public final class TaskDismissConsumer implements Consumer {
    public final OverviewPanel owner;
    public final TaskView taskView;
    public final boolean shouldDismiss;
    public final int taskPosition;

    public TaskDismissConsumer(OverviewPanel overviewPanel, TaskView taskView, boolean shouldDismiss, int taskPosition) {
        this.owner = overviewPanel;
        this.taskView = taskView;
        this.shouldDismiss = shouldDismiss;
        this.taskPosition = taskPosition;
    }

    public final void onDismissEnd(PendingAnimation.OnEndListener onEndListener) {
        if (onEndListener.isSuccess) {
            boolean dismiss = this.shouldDismiss;
            int dismissedPosition = this.taskPosition;
            TaskView taskView = this.taskView;
            if (dismiss) {
                OverviewPanel recentsView = this.owner;
                Task task = taskView.getTask();
                // Without a task there is nothing to remove or log, but the view itself is still
                // removed below.
                if (task != null) {
                    ActivityManagerWrapper.getInstance().removeTask(task.key.id);
                    recentsView.activity.getUserEventDispatcher().logTaskLaunchOrDismiss(onEndListener.logAction, LauncherLogProto.Action.Direction.UP, taskPosition, TaskKeyUtils.toComponentKey(task.key));
                }
            }
            OverviewPanel recentsView2 = this.owner;
            // Read before removeView, so the count still includes the dismissed view. Example:
            // with 5 views, current page 4 (the last) and position 2 dismissed, 2 < 4 gives page
            // 3. With current page 1 and position 3 dismissed, page 1 stays.
            int currentPageIndex = OverviewPanel.getCurrentPageIndex(recentsView2);
            if (dismissedPosition < currentPageIndex || currentPageIndex == recentsView2.getTaskViewCount() - 1) {
                currentPageIndex--;
            }
            this.owner.removeView(taskView);
            // When the last task view goes, the clear-all view is removed as well and no page is
            // snapped to.
            if (this.owner.getTaskViewCount() == 0) {
                OverviewPanel recentsView3 = this.owner;
                recentsView3.removeView(recentsView3.clearAllView);
                recentsView3.onAllTasksRemoved();
            } else {
                this.owner.snapToPageImmediately(currentPageIndex);
            }
        }
        this.owner.updateAfterDismiss();
        this.owner.pendingAnimation = null;
    }

    @Override
    public final void accept(Object endListener) {
        final PendingAnimation.OnEndListener onEndListener = (PendingAnimation.OnEndListener) endListener;
        if (FeatureFlags.ENABLE_QUICKSTEP_LIVE_TILE.get() && this.taskView.isRunningTask() && onEndListener.isSuccess) {
            DispatchRunnable dismissRunnable = new DispatchRunnable(12, this, onEndListener);
            InputConsumerHolder inputConsumerHolder = this.owner.inputConsumerHolder;
            // With no holder, the runnable runs at once on the calling thread.
            if (inputConsumerHolder == null) {
                dismissRunnable.run();
            } else {
                inputConsumerHolder.dispatch(dismissRunnable, true, false);
            }
        } else {
            onDismissEnd(onEndListener);
        }
    }
}
