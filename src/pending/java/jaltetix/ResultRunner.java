/*
 * Runnable that performs one of eight actions chosen by mode, casting target to the type that
 * action needs and passing argument as an index, id or value. Modes 0 to 3 and 6 forward target
 * and argument to static helpers. Mode 4 applies a task state change, and mode 5 refreshes a task
 * view in the overview panel. Any other mode releases a target from a registry. A target of the
 * wrong type for its mode fails with ClassCastException.
 */
package jaltetix;

import android.os.Handler;
import android.util.SparseArray;

import androidx.core.content.res.ResourcesCompat;

import com.android.launcher3.BaseActivity;
import com.android.launcher3.LauncherAppWidgetHost;
import com.android.launcher3.model.ModelWriter;
import com.android.launcher3.util.SystemUiController;
import com.android.quickstep.views.TaskView;
import com.android.systemui.shared.recents.model.Task;
import com.android.systemui.shared.system.PackageManagerWrapper;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.util.Iterator;

import com.google.common.base.Preconditions;

public final class ResultRunner implements Runnable {
    public final int argument;
    public final int mode;
    public final Object target;

    public ResultRunner(Object target, int argument, int mode) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        int argument = this.argument;
        Object target = this.target;
        switch (mode) {
            case 0:
                ResourcesCompat.FontCallback.b((ResourcesCompat.FontCallback) target, argument);
                return;
            case 1:
                LauncherAppWidgetHost.a((BaseActivity) target, argument);
                return;
            case 2:
                ModelWriter.ModelVerifier.a((ModelWriter.ModelVerifier) target, argument);
                return;
            case 3:
                SystemUiController.a((SystemUiController) target, argument);
                return;
            case 4:
                ((AbstractRecentsGestureHandler) target).taskStateChanger.apply(argument);
                return;
            case 5:
                RecentsTaskStackListener listener = (RecentsTaskStackListener) target;
                OverviewPanel overviewPanel = listener.taskContainer;
                // argument is the task view's position in the panel; if there is no view at that
                // position, nothing is done.
                TaskView taskViewAt = overviewPanel.getTaskViewAt(argument);
                if (taskViewAt == null) {
                    return;
                }
                // getHandler() is null when the view is not attached to a window, and the work
                // then stops.
                Handler handler = taskViewAt.getHandler();
                if (handler == null) {
                    return;
                }
                Task.TaskKey taskKey = taskViewAt.getTask().key;
                // When there is no activity info for the task's component and user, a
                // TaskViewAction is posted on the view's handler instead of reloading tasks.
                if (PackageManagerWrapper.getInstance().getActivityInfo(taskKey.getComponent(), taskKey.userId) == null) {
                    handler.post(new TaskViewAction(listener, taskViewAt, 0));
                    return;
                }
                int taskId = taskKey.id;
                OverviewCallback overviewCallback = new OverviewCallback(listener, handler, 3, taskViewAt);
                RecentsPresenter recentsPresenter = overviewPanel.recentsPresenter;
                // Requests tasks with cached results allowed, passing a TaskConsumer that carries
                // the task id and the callback; the returned version is not kept.
                recentsPresenter.taskLoader.requestTasks(true, new TaskConsumer(taskId, overviewCallback));
                return;
            case 6:
                SideSheetBehavior.b((SideSheetBehavior) target, argument);
                return;
            default:
                TargetRegistry targetRegistry = (TargetRegistry) target;
                SparseArray sparseArray = targetRegistry.targets;
                TargetHandle targetHandle = (TargetHandle) sparseArray.get(argument);
                // argument is a target id; an unknown id throws IllegalArgumentException with the
                // id in the message.
                Preconditions.checkArgument(targetHandle != null, "Tried to release nonexistent target: %s", argument);
                Iterator it = targetRegistry.index.lookup(argument).iterator();
                while (true) {
                    // The lookup's iterator must be an IteratorWrapper, or this cast fails.
                    IteratorWrapper iteratorWrapper = (IteratorWrapper) it;
                    if (!iteratorWrapper.hasNext()) {
                        // Once every indexed entry has been removed, the handle is released and
                        // then dropped from both the id map and the key set.
                        targetRegistry.activityRegistry.getHelper().release(targetHandle);
                        sparseArray.remove(argument);
                        targetRegistry.keys.remove(targetHandle.key);
                        return;
                    }
                    TargetEntry targetEntry = (TargetEntry) iteratorWrapper.next();
                    targetRegistry.activityRegistry.getHelper().remove(targetEntry);
                }
        }
    }
}
