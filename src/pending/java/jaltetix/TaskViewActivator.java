/*
 * Derives an active flag from three lifecycle booleans that callers set directly, and uses its
 * transitions to refresh pending task views held by RecentsPaginatedViewHandler listeners.
 */
package jaltetix;

import android.util.SparseBooleanArray;

import com.android.quickstep.views.TaskView;

import java.util.ArrayList;

public final class TaskViewActivator {

    /**
     * Each element must be a RecentsPaginatedViewHandler, because updateActiveState casts every
     * entry.
     */
    public ArrayList listeners;

    public boolean paused;

    public boolean started;

    public boolean stopped;

    public boolean active;

    // Recomputes the active state; when it changes, refreshes the flagged task views of every listener.
    public final void updateActiveState() {
        boolean wasActive = this.active;
        boolean nowActive = false;
        // Example: started true with paused and stopped false gives active; flipping any one of
        // them gives inactive.
        if (!this.paused && this.started && !this.stopped) {
            nowActive = true;
        }
        this.active = nowActive;
        // No change means no refresh, so repeated calls with unchanged flags cost only this check.
        if (wasActive != nowActive) {
            ArrayList list = this.listeners;
            int size = list.size() - 1;
            while (true) {
                if (size < 0) {
                    break;
                }
                RecentsPaginatedViewHandler handler = (RecentsPaginatedViewHandler) list.get(size);
                SparseBooleanArray sparseBooleanArray = handler.pendingTasks;
                int index = 0;
                while (index < sparseBooleanArray.size()) {
                    // Only keys stored as true are refreshed, and a key whose task view is not
                    // found is skipped.
                    if (sparseBooleanArray.valueAt(index)) {
                        TaskView taskView = handler.getTaskView(sparseBooleanArray.keyAt(index));
                        if (taskView != null) {
                            taskView.i(true);
                        }
                    }
                    index++;
                }
                size--;
            }
        }
    }
}
