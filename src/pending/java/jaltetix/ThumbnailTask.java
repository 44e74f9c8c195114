/*
 * Cancellable task that fetches a task thumbnail at the requested resolution and hands it to a
 * callback through the owning cache's executor.
 */
package jaltetix;

import android.os.Handler;

import com.android.systemui.shared.recents.model.Task;
import com.android.systemui.shared.recents.model.ThumbnailData;
import com.android.systemui.shared.system.ActivityManagerWrapper;

import java.util.function.Consumer;

public final class ThumbnailTask extends CancellableTask {

    public final ThumbnailCache owner;
    public final Task.TaskKey key;
    public final Consumer callback;

    public ThumbnailTask(ThumbnailCache thumbnailCache, Handler handler, boolean lowResolution, Task.TaskKey taskKey, Consumer consumer) {
        super(handler, lowResolution);
        this.owner = thumbnailCache;
        this.key = taskKey;
        this.callback = consumer;
    }

    @Override
    public final void run() {
        // The fetch runs on this task's own thread before the cancel check, so cancelling before
        // this line stops only the delivery, not the fetch.
        ThumbnailData taskThumbnail = ActivityManagerWrapper.getInstance().getTaskThumbnail(this.key.id, this.lowResolution);
        if (isCanceled()) {
            return;
        }
        // Delivery is posted to the cache executor instead of calling the consumer directly, so
        // the callback runs on that executor.
        owner.executor.execute(new DispatchTask(this, this.key, taskThumbnail, this.callback, 4));
    }
}
