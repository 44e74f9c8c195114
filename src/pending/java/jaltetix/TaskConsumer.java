/*
 * Consumer of a list of recent tasks with two modes chosen by kind. In kind 0 it walks the tasks
 * for a RecentsPresenter. For every task except the one with taskId that has no thumbnail, it
 * calls a on the presenter's ThumbnailCache with the task key, true and a ThumbnailLoadCallback.
 * In kind 1 it finds the first task whose key id equals taskId and passes that key, or null when
 * none matches, to the wrapped consumer.
 */
package jaltetix;

import com.android.launcher3.util.Preconditions;
import com.android.systemui.shared.recents.model.Task;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.function.Consumer;

public final class TaskConsumer implements Consumer {
    public final Object target;
    public final int taskId;
    /**
     * 0 selects the presenter path and any other value the key lookup; it also decides how target
     * is cast.
     */
    public final int kind;

    public TaskConsumer(int taskId, TaskKeyConsumer consumer) {
        this.kind = 1;
        this.taskId = taskId;
        this.target = consumer;
    }

    public TaskConsumer(RecentsPresenter presenter, int taskId) {
        this.kind = 0;
        this.target = presenter;
        this.taskId = taskId;
    }

    @Override
    public final void accept(Object obj) {
        int kind = this.kind;
        int n = this.taskId;
        Object target = this.target;
        switch (kind) {
            default:
                Consumer consumer = (Consumer) target;
                // obj must be an ArrayList of Task; only the first matching key is passed on.
                Iterator taskIterator = ((ArrayList) obj).iterator();

                while (taskIterator.hasNext()) {
                    Task task = (Task) taskIterator.next();
                    if (task.key.id == n) {
                        consumer.accept(task.key);
                        return;
                    }
                }

                // Reached only when no task matched, so the consumer is called exactly once per
                // accept, including for an empty list.
                consumer.accept(null);
                break;
            case 0:
                RecentsPresenter recentsPresenter = (RecentsPresenter) target;
                ArrayList tasks = (ArrayList) obj;

                // getClass() here acts as a null check that throws NullPointerException when the
                // presenter is null.
                recentsPresenter.getClass();

                Iterator it = tasks.iterator();
                while (it.hasNext()) {
                    Task recentTask = (Task) it.next();
                    // Only the task with taskId is skipped; every other task is considered.
                    if (recentTask.key.id == n) {
                        continue;
                    }
                    ThumbnailCache thumbnailCache = recentsPresenter.f;
                    thumbnailCache.getClass();
                    // The UI-thread assertion runs once per task that isn't skipped, so a list
                    // holding only the taskId task never reaches it.
                    Preconditions.assertUIThread();
                    // Tasks that already have a thumbnail get no call to a.
                    if (recentTask.thumbnail == null) {
                        thumbnailCache.a(recentTask.key, true, new ThumbnailLoadCallback(recentTask, 7));
                    }
                }
        }

    }
}
