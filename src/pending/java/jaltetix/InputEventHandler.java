/*
 * Receives input events from a system input channel and passes each one to the handleInputEvent
 * method of the TouchInteractionService given at construction. The service call runs on the thread
 * that delivers the event.
 */
package jaltetix;

import android.view.InputEvent;

import com.android.launcher3.MainThreadExecutor;
import com.android.quickstep.TouchInteractionService;
import com.android.systemui.shared.system.InputChannelCompat;

public final class InputEventHandler implements ServiceListener, InputChannelCompat.InputEventListener {
    public final int index;
    public final TouchInteractionService service;

    /**
     * The index is stored next to the service; the constructor takes the service first.
     */
    public InputEventHandler(TouchInteractionService touchInteractionService, int i) {
        this.index = i;
        this.service = touchInteractionService;
    }

    @Override
    public final void onInputEvent(InputEvent inputEvent) {
        MainThreadExecutor mainExecutor = TouchInteractionService.MAIN_EXECUTOR;
        // Passed on synchronously, with no hand-off to another executor.
        this.service.handleInputEvent(inputEvent);
    }
}
