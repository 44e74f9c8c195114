/*
 * Adapts TouchInteractionService to a Consumer picked by kind. Kind 0 forwards each MotionEvent to
 * dispatchMotionEvent. Any other kind takes a TaskInfo and, if it is the current task, resets both
 * currentTask and pendingTask to defaultTask.
 */
package jaltetix;

import android.view.MotionEvent;

import com.android.quickstep.TouchInteractionService;

import java.util.function.Consumer;

public final class ServiceEventConsumer implements Consumer {
    public final int kind;
    public final TouchInteractionService service;

    public ServiceEventConsumer(TouchInteractionService service, int kind) {
        this.kind = kind;
        this.service = service;
    }
    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 0:
                MotionEvent e = (MotionEvent) value;
                service.dispatchMotionEvent(e);
                break;
            default:
                TaskInfo clean = (TaskInfo) value;
                // A reference comparison: only that exact instance triggers the reset.
                if(service.currentTask == clean) {
                    service.pendingTask = service.currentTask = service.defaultTask;
                }
                break;
        }
    }
}
