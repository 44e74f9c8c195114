// Stand-in for quickstep's QuickSwitchState (com.android.launcher3.uioverrides.states, part of the
// system launcher build, served by no registry): the launcher state of a quick switch between tasks.
package com.android.launcher3.uioverrides.states;

import com.android.launcher3.Launcher;
import com.android.quickstep.views.TaskView;

public class QuickSwitchState {
    /** The result of launching the next task at the end of a quick switch: a failure is told on the card. */
    public static void b(Launcher launcher, TaskView taskView, Boolean success) {
        if (!success) {
            taskView.h();
        }
    }
}
