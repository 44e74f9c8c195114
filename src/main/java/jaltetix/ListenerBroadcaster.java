/*
 * Forwards a double to each ListenerBroadcaster held in the owner's listener set. Each of those
 * forwards it on to its own owner's set.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerBroadcaster {
    public final BroadcastOwner owner;

    public ListenerBroadcaster(final BroadcastOwner owner) {
        this.owner = owner;
    }

    public final void dispatch(final double n) {
        BroadcastOwner owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "");
        // A CopyOnWriteArraySet iterates over a snapshot, so listeners added or removed during
        // dispatch do not affect this loop.
        for (final ListenerBroadcaster ListenerBroadcaster : (CopyOnWriteArraySet<ListenerBroadcaster>) owner.listeners) {
            ListenerBroadcaster.dispatch(n);
        }
    }
}
