/*
 * Node of a doubly linked list whose next and prev links change atomically through field updaters,
 * without locks. A next link holding WindowUtils.stateClosed reads as no successor. Subclasses
 * decide through isRemoved whether a node counts as removed, and removeNode and the neighbour
 * walks it does skip such nodes.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class LockFreeListNode {
    /**
     * Field updaters require volatile Object fields of this class with these exact names, which is
     * why the links are untyped.
     */
    public static final AtomicReferenceFieldUpdater NEXT_UPDATER;
    public static final AtomicReferenceFieldUpdater PREV_UPDATER;
    private volatile Object _next$volatile;
    private volatile Object _prev$volatile;

    public abstract boolean isRemoved();

    static {
        AtomicReferenceFieldUpdater newUpdater = AtomicReferenceFieldUpdater.newUpdater(LockFreeListNode.class, Object.class, "_next$volatile");
        NEXT_UPDATER = newUpdater;
        AtomicReferenceFieldUpdater newUpdater2 = AtomicReferenceFieldUpdater.newUpdater(LockFreeListNode.class, Object.class, "_prev$volatile");
        PREV_UPDATER = newUpdater2;
    }

    /**
     * Only the prev link is set here; next stays null until it is set elsewhere.
     */
    public LockFreeListNode(LockFreeListNode lockFreeListNode) {
        PREV_UPDATER.set(this, lockFreeListNode);
    }

    public final void clearPrev() {
        PREV_UPDATER.set(this, (Object) null);
    }

    public final LockFreeListNode getNext() {
        Object obj = NEXT_UPDATER.get(this);
        // The closed marker is hidden from callers, so an unset link and a closed one both read as
        // null.
        if (obj == WindowUtils.stateClosed) {
            return null;
        }
        return (LockFreeListNode) obj;
    }

    // Unlinks this node by connecting its closest neighbours that are not removed.
    public final void removeNode() {
        LockFreeListNode prev;
        LockFreeListNode newPrev;
        // A node without a successor is left in place.
        if (getNext() != null) {
            while (true) {
                AtomicReferenceFieldUpdater updater = PREV_UPDATER;
                prev = (LockFreeListNode) updater.get(this);
                // Walks back past removed predecessors to the nearest live one, or to null.
                while (prev != null && prev.isRemoved()) {
                    prev = (LockFreeListNode) updater.get(prev);
                }
                LockFreeListNode next = getNext();
                Intrinsics.checkNotNull(next);
                // Walks forward past removed successors but stops at the last node, which is kept
                // even if it is removed.
                while (next.isRemoved()) {
                    LockFreeListNode following = next.getNext();
                    if (following == null) {
                        break;
                    }
                    next = following;
                }
                while (true) {
                    Object obj = updater.get(next);
                    // A successor whose prev is null stays null; otherwise the CAS retries until
                    // its prev points at the chosen predecessor.
                    if (obj == null) {
                        newPrev = null;
                    } else {
                        newPrev = prev;
                    }
                    if (updater.compareAndSet(next, obj, newPrev)) {
                        break;
                    }
                }
                if (prev != null) {
                    NEXT_UPDATER.set(prev, next);
                }
                // Repeats the whole splice while the chosen successor or predecessor turns out
                // removed, since the new links would then point at a dead node.
                if (!next.isRemoved() || next.getNext() == null) {
                    if (prev == null || !prev.isRemoved()) {
                        return;
                    }
                }
            }
        }
    }
}
