/*
 * Runs a subclass's suspending execute on the given params in one coroutine, then launches a
 * second coroutine, ActionDispatchLambda, with the resulting Deferred and both callbacks. Before
 * that, launch fills in default callbacks and null-checks the scope and callbacks.
 */
package jaltetix;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;

public abstract class AsyncResultLauncher {
    public abstract Object execute(Object obj, Continuation continuation);

    public static void launch(AsyncResultLauncher asyncResultLauncher, CoroutineScope coroutineScope, Object params, ValueMapper onSuccess, ValueMapper onFailure, int defaults) {
        // Bits 4 and 8 of defaults swap in ErrorCallback defaults for onSuccess and onFailure. For
        // example, 12 replaces both and 0 keeps the caller's callbacks.
        if ((defaults & 4) != 0) {
            onSuccess = new ErrorCallback(1);
        }
        if ((defaults & 8) != 0) {
            onFailure = new ErrorCallback(2);
        }
        asyncResultLauncher.getClass();
        Intrinsics.checkNotNullParameter(coroutineScope, "scope");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onFailure, "onFailure");
        Deferred deferred = CoroutineLauncher.async(coroutineScope, null, new CallbackCoroutine(null, asyncResultLauncher, params), 3);
        CoroutineLauncher.launch(coroutineScope, null, null, new ActionDispatchLambda(deferred, onFailure, onSuccess, null), 3);
    }
}
