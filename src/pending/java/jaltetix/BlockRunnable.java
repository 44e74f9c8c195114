/*
 * Runs a Kotlin no-argument function from a Runnable, with kind choosing how. Kind 0, kind 5 and
 * any unlisted value invoke the function directly, and kind 1 invokes it only when it is not null.
 * Kinds 2 to 4 hand it to static methods of Mapbox's RenderHandlerThread and
 * AnimationThreadController.
 */
package jaltetix;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import com.mapbox.maps.renderer.RenderHandlerThread;
import com.mapbox.maps.threading.AnimationThreadController;

public final class BlockRunnable implements Runnable {
    public final Function0 block;
    public final int kind;

    public BlockRunnable(Function0 function0, int i) {
        this.kind = i;
        this.block = function0;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Function0 function0 = this.block;
        switch (i) {
            case 0:
                // Kind 0 makes no null check, so a null block throws NullPointerException.
                function0.invoke();
                break;
            case 1:
                if (function0 != null) {
                    function0.invoke();
                    break;
                }
                break;
            case 2:
                RenderHandlerThread.a(function0);
                break;
            case 3:
                AnimationThreadController.b(function0);
                break;
            case 4:
                AnimationThreadController.a(function0);
                break;
            case 5:
                // Kind 5 and the default branch fail fast with Kotlin's null-parameter exception
                // rather than a plain NullPointerException.
                Intrinsics.checkNotNullParameter(function0, "$tmp0");
                function0.invoke();
                break;
            default:
                int retry = CmpWebView.DEFAULT_RETRY;
                Intrinsics.checkNotNullParameter(function0, "$tmp0");
                function0.invoke();
                break;
        }
    }
}
