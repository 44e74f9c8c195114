/*
 * Forwards system task stack events to an OverviewPanel. Each handler except the pinned-animation
 * one acts only while the panel's handleTaskStackChanges flag is on. Pinning a task for the
 * current or a managed user removes its task view. Unpinning reloads the panel and installs a
 * layout transition that is built only once. Task removal is handed to the TouchInteractionService
 * executor instead of being done within the callback.
 */
package jaltetix;

import android.animation.LayoutTransition;

import com.android.quickstep.TouchInteractionService;
import com.android.quickstep.views.TaskView;
import com.android.systemui.shared.system.TaskStackChangeListener;

public final class RecentsTaskStackListener extends TaskStackChangeListener {
    public final OverviewPanel taskContainer;

    public RecentsTaskStackListener(OverviewPanel overviewPanel) {
        super();
        this.taskContainer = overviewPanel;
    }

    @Override  // com.android.systemui.shared.system.TaskStackChangeListener
    public final void onActivityPinned(String packageName, int userId, int taskId, int stackId) {
        OverviewPanel overviewPanel = this.taskContainer;
        if(!overviewPanel.handleTaskStackChanges) {
            return;
        }
        if(!UserChecks.isCurrentOrManagedUser(userId, overviewPanel.getContext())) {
            return;
        }
        TaskView taskView = overviewPanel.getTaskViewByTaskId(taskId);
        // A task that has no view in the panel is ignored.
        if(taskView != null) {
            overviewPanel.removeView(taskView);
        }
    }

    @Override  // com.android.systemui.shared.system.TaskStackChangeListener
    public final void onActivityUnpinned() {
        OverviewPanel overviewPanel = this.taskContainer;
        if(!overviewPanel.handleTaskStackChanges) {
            return;
        }
        overviewPanel.reloadIfNeeded();
        // The transition is built once and kept on the panel, so later unpins reuse it and its
        // listener is added only once.
        if(overviewPanel.layoutTransition == null) {
            overviewPanel.layoutTransition = new LayoutTransition();
            // Type 2 is LayoutTransition.APPEARING: appearing children animate over 200 ms with no
            // start delay.
            overviewPanel.layoutTransition.enableTransitionType(2);
            overviewPanel.layoutTransition.setDuration(200L);
            overviewPanel.layoutTransition.setStartDelay(2, 0L);
            overviewPanel.layoutTransition.addTransitionListener(new TaskViewTransitionListener(overviewPanel));
        }
        overviewPanel.setLayoutTransition(overviewPanel.layoutTransition);
    }

    @Override  // com.android.systemui.shared.system.TaskStackChangeListener
    public final void onPinnedStackAnimationStarted() {
        // Runs whether or not handleTaskStackChanges is on.
        this.taskContainer.container.clearForceInvisibleFlag(9);
    }

    @Override  // com.android.systemui.shared.system.TaskStackChangeListener
    public final void onTaskRemoved(int taskId) {
        if(this.taskContainer.handleTaskStackChanges) {
            // ResultRunner receives this listener and the removed task id.
            TouchInteractionService.q0.execute(new ResultRunner(this, taskId, 5));
        }
    }
}
