// Stand-in for quickstep's TaskView (com.android.quickstep.views, part of the system launcher build,
// served by no registry): one task's card in the recents screen. Here the recents service never
// connects (TouchInteractionService), so a card has no task and a launch always fails.
package com.android.quickstep.views;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.widget.FrameLayout;

import com.android.systemui.shared.recents.model.Task;

import java.util.function.Consumer;

import jaltetix.TaskViewProperty;

public class TaskView extends FrameLayout {
    /** The card's fullscreen progress (read by DispatchingConsumer's default kind). */
    public static final TaskViewProperty f0 = new TaskViewProperty("fullscreenProgress");

    private Task task;

    public TaskView(Context context) {
        super(context);
    }

    public Task getTask() {
        return task;
    }

    /** Launches the card's task; the result goes to {@code resultCallback} on {@code handler}. */
    public void launchTask(boolean animate, boolean freezeTaskList, Consumer<Boolean> resultCallback, Handler handler) {
        handler.post(() -> resultCallback.accept(task != null));
    }

    /** Tells that the task could not be launched. */
    public void h() {
        Log.w("TaskView", "task launch failed");
    }
}
