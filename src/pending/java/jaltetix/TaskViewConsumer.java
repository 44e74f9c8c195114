/*
 * Consumer bound to one TaskView, with kind selecting how the accepted value is used. Kind 0 takes
 * a Boolean and calls h() when it is false. Kind 1 passes a ThumbnailData to d.a together with c.
 * Any other kind passes a Task to TaskView.b.
 */
package jaltetix;

import com.android.quickstep.views.TaskView;
import com.android.systemui.shared.recents.model.Task;
import com.android.systemui.shared.recents.model.ThumbnailData;

import java.util.function.Consumer;

public final class TaskViewConsumer implements Consumer {
    public final int kind;
    public final TaskView taskView;

    public TaskViewConsumer(TaskView taskView, int i) {
        this.kind = i;
        this.taskView = taskView;
    }

    @Override
    public final void accept(Object obj) {
        ThumbnailData thumbnailData;
        int i = this.kind;
        TaskView taskView = this.taskView;
        switch (i) {
            case 0:
                TaskViewCompanion companion = TaskView.f0;
                Boolean bool = (Boolean) obj;
                taskView.getClass();
                // Unboxing means a null Boolean throws NullPointerException, and true leaves the
                // view untouched.
                if (!bool.booleanValue()) {
                    taskView.h();
                    break;
                }
                break;
            case 1:
                thumbnailData = (ThumbnailData) obj;
                taskView.d.a(taskView.c, thumbnailData);
                break;
            default:
                TaskView.b(taskView, (Task) obj);
                break;
        }
    }
}
