/*
 * Lock-free one-time decision: a volatile field starts at NO_DECISION and is set once by
 * compare-and-set through a field updater. Subclasses supply propose, which computes a candidate,
 * and onDecided, which receives the argument together with the final decision.
 */
package jaltetix;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class Consensus extends AtomicOperation {
    public static final AtomicReferenceFieldUpdater consensusUpdater = AtomicReferenceFieldUpdater.newUpdater(Consensus.class, Object.class, "_consensus$volatile");
    private volatile Object _consensus$volatile = AtomicMarkers.NO_DECISION;

    public abstract void onDecided(Object obj, Object obj2);

    public abstract MarkerToken propose(Object obj);

    // The first proposal stored wins; every caller is completed with that decision
    @Override
    public final Object perform(Object obj) {
        Object obj2;
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = consensusUpdater;
        Object obj3 = atomicReferenceFieldUpdater.get(this);
        if (obj3 == AtomicMarkers.NO_DECISION) {
            // propose can run in several threads at once; proposals that lose the race are
            // discarded.
            obj3 = propose(obj);
            Object obj4 = atomicReferenceFieldUpdater.get(this);
            // Checked again after proposing, since another caller may have decided while propose
            // ran.
            if (obj4 == AtomicMarkers.NO_DECISION) {
                while (true) {
                    if (atomicReferenceFieldUpdater.compareAndSet(this, AtomicMarkers.NO_DECISION, obj3)) {
                        obj2 = obj3;
                        break;
                    }
                    // A failed compare-and-set means another thread stored its decision, and that
                    // decision is taken instead.
                    if (atomicReferenceFieldUpdater.get(this) != AtomicMarkers.NO_DECISION) {
                        obj2 = atomicReferenceFieldUpdater.get(this);
                        break;
                    }
                }
                onDecided(obj, obj2);
                return obj2;
            }
            obj3 = obj4;
        }
        onDecided(obj, obj3);
        return obj3;
    }
}
