/*
 * A single-holder slot: tryAcquire succeeds only while owner is null and then marks it taken, and
 * release clears it and returns an empty array of continuations to resume.
 */
package jaltetix;

import kotlin.coroutines.Continuation;

import java.util.concurrent.atomic.AtomicReference;

public final class AcquireOnceLock extends PendingOperation {
    public final AtomicReference owner = new AtomicReference((Object) null);

    @Override
    public final boolean tryAcquire(AbstractSharedFlow abstractSharedFlow) {
        AcquireRequest acquireRequest = (AcquireRequest) abstractSharedFlow;
        if (this.owner.get() != null) {
            return false;
        }
        // Any non-null value marks the slot taken, so a second tryAcquire before release returns
        // false.
        this.owner.set(AdHelper.stateNone);
        return true;
    }

    @Override
    public final Continuation[] release(AbstractSharedFlow abstractSharedFlow) {
        AcquireRequest acquireRequest = (AcquireRequest) abstractSharedFlow;
        this.owner.set((Object) null);
        return Logger2.EMPTY_CONTINUATIONS;
    }
}
