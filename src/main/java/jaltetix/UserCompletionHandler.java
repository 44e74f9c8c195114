/*
 * Completion handler that hands each error to a caller-supplied Kotlin function. toString shows
 * that function's class name and this handler's hex identity for debugging.
 */
package jaltetix;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DebugStringsKt;

public final class UserCompletionHandler implements CompletionHandlerBase {
    public final Function1 handler;
    public UserCompletionHandler(Function1 handler) {
        this.handler = handler;
    }
    @Override
    public void onError(Throwable throwable) {
        // The function's return value is discarded.
        this.handler.invoke(throwable);
    }

    @Override
    public String toString() {
        return "InternalCompletionHandler.UserSupplied[" + this.handler.getClass().getSimpleName()
                + "@" + DebugStringsKt.getHexAddress(this) + "]";
    }
}
