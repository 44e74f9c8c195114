/*
 * A shared continuation that reports a fixed context and discards whatever result it receives.
 */
package jaltetix;

import kotlin.coroutines.Continuation;

public final class EmptyContinuation implements Continuation {
    public static final EmptyContinuation INSTANCE = new EmptyContinuation();

    @Override
    public final Kw getContext() {
        // The context is always wJ.a.
        return wJ.a;
    }

    /**
     * Success values and exceptions are both dropped here.
     */
    @Override
    public final void resumeWith(Object obj) {
    }
}
