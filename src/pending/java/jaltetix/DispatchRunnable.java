/*
 * Runnable that picks its action from kind. Kinds 0 and 1 pass a PreviewBackground, a CellLayout
 * and two ints to PreviewBackground.b or .c. Any other value runs a task-switch step on a
 * TaskSwitchController with a Consumer callback. All five fields are fixed at construction and
 * read on each run.
 */
package jaltetix;

import com.android.launcher3.CellLayout;
import com.android.launcher3.folder.PreviewBackground;
import com.android.quickstep.views.TaskView;

import java.util.function.Consumer;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;
    public final int index;
    public final int extra;

    /**
     * With this constructor the default branch would cast target to TaskSwitchController, so only
     * kinds 0 and 1 suit it.
     */
    public DispatchRunnable(PreviewBackground previewBackground, CellLayout cellLayout, int literalIndex, int cellY, int kind) {
        this.kind = kind;
        this.target = previewBackground;
        this.argument = cellLayout;
        this.index = literalIndex;
        this.extra = cellY;
    }

    /**
     * kind is fixed at 2, so run takes the default branch, and extra is later passed to
     * switchToTask.
     */
    public DispatchRunnable(TaskSwitchController thisRef, int taskId, Consumer callback, int cellX) {
        this.kind = 2;
        this.target = thisRef;
        this.index = taskId;
        this.argument = callback;
        this.extra = cellX;
    }

    @Override
    public final void run() {
        int currentTaskId = this.kind;
        int caller = this.extra;
        int offset = this.index;
        Object temp = this.argument;
        Object launcher = this.target;
        switch (currentTaskId) {
            case 0:
                PreviewBackground.b((PreviewBackground) launcher, (CellLayout) temp, offset, caller);
                return;
            case 1:
                PreviewBackground.c((PreviewBackground) launcher, (CellLayout) temp, offset, caller);
                return;
            default:
                TaskSwitchController animationHandler = (TaskSwitchController) launcher;
                Consumer onEndCallback = (Consumer) temp;
                // Only when no switch has started: look up a TaskView by index, call f on it with
                // a TaskSwitchCallback if one is found, then call switchToTask with extra.
                if (!animationHandler.hasStarted) {
                    TaskView taskView = animationHandler.recentsView.m(offset);
                    if (taskView != null) {
                        taskView.f(false, true, new TaskSwitchCallback(animationHandler, onEndCallback, 0, taskView), animationHandler.mainThreadHandler);
                    }
                    animationHandler.switchToTask(caller);
                }
                // These resets run whether or not the block above ran.
                animationHandler.hasStarted = false;
                animationHandler.runningTaskId = -1;
                return;
        }
    }
}
