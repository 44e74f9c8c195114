/*
 * Handles taps on a recents task view in one of two modes fixed at construction. Mode 0 hands a
 * tap touch action to the view; every other mode acts only when the view has a task, starting it
 * with or without an animation and then logging the launch to two event loggers.
 */
package jaltetix;

import android.view.View;

import com.android.launcher3.BaseActivity;
import com.android.launcher3.anim.AnimatorPlaybackController;
import com.android.launcher3.anim.Interpolators;
import com.android.launcher3.config.FeatureFlags;
import com.android.launcher3.userevent.nano.LauncherLogProto;
import com.android.launcher3.util.PendingAnimation;
import com.android.quickstep.views.TaskView;

public final class TaskViewClickListener implements View.OnClickListener {
    public final int mode;
    public final TaskView taskView;

    public TaskViewClickListener(TaskView taskView, int mode) {
        this.mode = mode;
        this.taskView = taskView;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        TaskView taskView = this.taskView;
        switch (mode) {
            case 0:
                MaybeKt maybeKt = TaskView.f0;
                taskView.k(LauncherLogProto.Action.Touch.TAP);
                return;
            default:
                MaybeKt maybeKt2 = TaskView.f0;
                // Without a task nothing runs, not even the logging, which needs the task key.
                if (taskView.getTask() != null) {
                    if (FeatureFlags.ENABLE_QUICKSTEP_LIVE_TILE.get()) {
                        if (taskView.d()) {
                            // The recents view builds a pending animation from this view and 336,
                            // and the same 336 is the controller's duration; the end action
                            // receives both the view and the animation.
                            final PendingAnimation j = taskView.getRecentsView().j(taskView, 336L);
                            j.anim.setInterpolator(Interpolators.TOUCH_RESPONSE_INTERPOLATOR);
                            final AnimatorPlaybackController wrap = AnimatorPlaybackController.wrap(j.anim, 336L, null);
                            wrap.setEndAction(new IndexedRunnable(13, taskView, j));
                            wrap.start();
                        } else {
                            taskView.e(true, false);
                        }
                    } else {
                        taskView.e(true, false);
                    }
                    BaseActivity activity = taskView.T;
                    // The logged position is this view's child index inside the recents view.
                    activity.getUserEventDispatcher().logTaskLaunchOrDismiss(LauncherLogProto.Action.Touch.TAP, LauncherLogProto.Action.Direction.NONE, taskView.getRecentsView().indexOfChild(taskView), TaskKeyUtils.toComponentKey(taskView.getTask().key));
                    activity.getStatsLogManager().logTaskLaunch(taskView.getRecentsView(), TaskKeyUtils.toComponentKey(taskView.getTask().key));
                    return;
                }
                return;
        }
    }
}
