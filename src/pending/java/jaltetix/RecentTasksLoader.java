/*
 * Loads recent tasks for the current user and tracks task stack changes through a change counter.
 * Pin, unpin and stack-change callbacks increment the counter. requestTasks compares the counter
 * with stackVersion to choose between a background load and posting the callback straight to the
 * main thread. Counter updates and requests lock this instance, so a request sees a consistent
 * counter. Removing a task instead reloads the full list into recentTasks at once.
 */
package jaltetix;

import android.app.ActivityManager;
import android.content.Context;

import com.android.launcher3.MainThreadExecutor;
import com.android.launcher3.Utilities;
import com.android.quickstep.TouchInteractionService;
import com.android.systemui.shared.recents.model.Task;
import com.android.systemui.shared.system.ActivityManagerWrapper;
import com.android.systemui.shared.system.KeyguardManagerCompat;
import com.android.systemui.shared.system.TaskStackChangeListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

public final class RecentTasksLoader extends TaskStackChangeListener {
    public final KeyguardManagerCompat keyguardManager;
    public ArrayList recentTasks = new ArrayList();
    public final MainThreadExecutor mainThreadExecutor = new MainThreadExecutor();
    /**
     * Starts one above stackVersion, so the first request always takes the background load path.
     */
    public int changeCounter = 1;
    public int stackVersion = 0;
    public boolean tokenChanged = false;

    public RecentTasksLoader(Context context) {
        this.keyguardManager = new KeyguardManagerCompat(context);
        // Registers for stack callbacks only when recents are enabled.
        if (Utilities.isRecentsEnabled()) {
            ActivityManagerWrapper.getInstance().registerTaskStackListener(this);
        }
    }

    public final synchronized int requestTasks(boolean allowCached, Consumer consumer) {
        // The counter value read here is passed to the load and also returned to the caller.
        int version = this.changeCounter;
        Runnable runnable;
        if (consumer == null) {
            runnable = new EmptyTaskRunnable(0);
        } else {
            runnable = new ConsumerRunnable(6, this, consumer);
        }
        // Loads when the counter differs from stackVersion, or when tokenChanged is set and cached
        // results are not allowed; for example, counter 4 with stackVersion 3 loads, while 3 with
        // 3 and no token change posts the callback.
        if (this.stackVersion != version || (this.tokenChanged && !allowCached)) {
            TouchInteractionService.q0.execute(new LoadTasksRunnable(this, allowCached, version, runnable));
        } else {
            this.mainThreadExecutor.getHandler().post(runnable);
        }
        return version;
    }

    public final ArrayList loadRecentTasks(int maxTasks, boolean keysOnly) {
        int identifier = android.os.Process.myUserHandle().getIdentifier();
        ArrayList arrayList = new ArrayList();
        List<ActivityManager.RecentTaskInfo> recentTasks = ActivityManagerWrapper.getInstance().getRecentTasks(maxTasks, identifier);
        // Reverses the returned list in place before converting it.
        Collections.reverse(recentTasks);
        TaskDataProvider taskDataProvider = new TaskDataProvider(this);
        int size = recentTasks.size();
        for (int i = 0; i < size; i++) {
            ActivityManager.RecentTaskInfo recentTaskInfo = recentTasks.get(i);
            Task.TaskKey taskKey = new Task.TaskKey(recentTaskInfo);
            // keysOnly builds tasks that hold only their key; otherwise full tasks are built with
            // data for the task's user.
            arrayList.add(!keysOnly ? Task.from(taskKey, recentTaskInfo, taskDataProvider.get(taskKey.userId)) : new Task(taskKey));
        }
        return arrayList;
    }

    @Override
    public final synchronized void onActivityPinned(String packageName, int userId, int taskId, int stackId) {
        this.changeCounter++;
    }

    @Override
    public final synchronized void onActivityUnpinned() {
        this.changeCounter++;
    }

    @Override
    public final void onTaskRemoved(int taskId) {
        // Runs outside the instance lock and leaves the counter unchanged, replacing recentTasks
        // with every task fully built.
        this.recentTasks = loadRecentTasks(Integer.MAX_VALUE, false);
    }

    @Override
    public final synchronized void onTaskStackChanged() {
        this.changeCounter++;
    }
}
