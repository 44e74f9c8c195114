/*
 * Static helpers that post CMP layer work onto the main looper through one shared Handler, so
 * callers on any thread can open or dismiss the layer. The listener field is a shared static slot
 * for the web view.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import net.consentmanager.sdk.common.callbacks.CmpLayerAppEventListenerInterface;

public abstract class MainThreadDispatcher {
    public static CmpWebView listener;
    /**
     * Bound to the main looper when the class loads. Posted tasks therefore run on the main
     * thread, in the order they were posted.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void dismiss() {
        mainHandler.post(new CodedRunnable(4));
    }

    public static void openCmpLayer(Context context, String str, CmpLayerAppEventListenerInterface cmpLayerAppEventListenerInterface, UseCase useCase) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(str, "url");
        Intrinsics.checkNotNullParameter(cmpLayerAppEventListenerInterface, "callback");
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        // Arguments are null-checked on the calling thread before anything is posted. The layer
        // itself is opened later, when the main thread runs the posted task.
        mainHandler.post(new DispatchTask(context, useCase, cmpLayerAppEventListenerInterface, str, 11));
    }
}
