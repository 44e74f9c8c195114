package jaltetix;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Queue backed by a chain of LockFreeQueueCore objects. When the current core cannot take the
 * operation, _cur is swapped to core.next() and the operation is retried.
 */
public class LockFreeQueue {
    public static final AtomicReferenceFieldUpdater CUR = AtomicReferenceFieldUpdater.newUpdater(LockFreeQueue.class, Object.class, "_cur$volatile");
    private volatile Object _cur$volatile = new LockFreeQueueCore(8, false);

    public final boolean addLast(Object obj) {
        while (true) {
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = CUR;
            LockFreeQueueCore core = (LockFreeQueueCore) atomicReferenceFieldUpdater.get(this);
            int result = core.addLast(obj);
            // A result of 0 means added. 2 means refused, and false is returned. 1 means move to
            // the next core and retry. Any other value retries on the same read.
            if (result == 0) {
                return true;
            }
            if (result != 1) {
                if (result != 2) {
                    continue;
                }
                return false;
            }
            // 현재 코어를 다음 코어로 교체한 뒤 다시 시도
            LockFreeQueueCore next = core.next();
            // Spins until this thread swaps the core or another thread already has. Either way the
            // outer loop re-reads _cur.
            while (!atomicReferenceFieldUpdater.compareAndSet(this, core, next) && atomicReferenceFieldUpdater.get(this) == core) {
            }
        }
    }

    public final void close() {
        while (true) {
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = CUR;
            LockFreeQueueCore core = (LockFreeQueueCore) atomicReferenceFieldUpdater.get(this);
            // If close() returns false, the queue moves to the next core and closes that one
            // instead.
            if (core.close()) {
                return;
            }
            LockFreeQueueCore next = core.next();
            while (!atomicReferenceFieldUpdater.compareAndSet(this, core, next) && atomicReferenceFieldUpdater.get(this) == core) {
            }
        }
    }

    public final int size() {
        LockFreeQueueCore core = (LockFreeQueueCore) CUR.get(this);
        long state = LockFreeQueueCore.STATE.get(core);
        // 상태 값의 tail 과 head 비트 구간의 차이
        return 0x3fffffff & (int) ((state & 0xfffffffc0000000L) >> 30) - (int) (0x3fffffffL & state);
    }

    public final Object removeFirstOrNull() {
        while (true) {
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = CUR;
            LockFreeQueueCore core = (LockFreeQueueCore) atomicReferenceFieldUpdater.get(this);
            Object value = core.removeFirstOrNull();
            // Any value other than REMOVE_FROZEN is returned as is, null included. REMOVE_FROZEN
            // moves the queue to the next core.
            if (value != LockFreeQueueCore.REMOVE_FROZEN) {
                return value;
            }
            LockFreeQueueCore next = core.next();
            while (!atomicReferenceFieldUpdater.compareAndSet(this, core, next) && atomicReferenceFieldUpdater.get(this) == core) {
            }
        }
    }
}
