/*
 * Wraps a chain of kotlinx LockFreeTaskQueueCore segments behind one atomic reference, _cur.
 * addLast, close and removeFirstOrNull each try their call on the segment _cur holds. When that
 * segment reports it cannot serve the call, they move _cur on to core.next() and retry on whatever
 * _cur then holds. size reads the current segment once and does not retry.
 */
package jaltetix;

import kotlinx.coroutines.internal.LockFreeTaskQueueCore;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Queue backed by a chain of LockFreeTaskQueueCore objects. When the current core cannot take the
 * operation, _cur is swapped to core.next() and the operation is retried.
 */
public class LockFreeQueue {
    /**
     * Field updater for _cur$volatile; every read and swap of the current segment goes through it,
     * so the field name string must match the declaration below.
     */
    public static final AtomicReferenceFieldUpdater CUR = AtomicReferenceFieldUpdater.newUpdater(LockFreeQueue.class, Object.class, "_cur$volatile");
    /**
     * Starts with a segment whose initial capacity is 8.
     */
    private volatile Object _cur$volatile = new LockFreeTaskQueueCore(8, false);

    public final boolean addLast(Object obj) {
        while (true) {
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = CUR;
            LockFreeTaskQueueCore core = (LockFreeTaskQueueCore) atomicReferenceFieldUpdater.get(this);
            int result = core.addLast(obj);
            // 0 means the item was stored and 2 makes addLast return false. 1 falls through to the
            // segment switch below, and any other code retries on the same _cur.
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
            LockFreeTaskQueueCore next = core.next();
            // Loops until this thread's compare-and-set succeeds or another thread has already
            // moved _cur off core, so a stale segment is replaced once and the outer loop then
            // rereads _cur.
            while (!atomicReferenceFieldUpdater.compareAndSet(this, core, next) && atomicReferenceFieldUpdater.get(this) == core) {
            }
        }
    }

    public final void close() {
        while (true) {
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = CUR;
            LockFreeTaskQueueCore core = (LockFreeTaskQueueCore) atomicReferenceFieldUpdater.get(this);
            if (core.close()) {
                return;
            }
            LockFreeTaskQueueCore next = core.next();
            while (!atomicReferenceFieldUpdater.compareAndSet(this, core, next) && atomicReferenceFieldUpdater.get(this) == core) {
            }
        }
    }

    public final int size() {
        LockFreeTaskQueueCore core = (LockFreeTaskQueueCore) CUR.get(this);
        // 상태 값의 tail 과 head 비트 구간의 차이
        return core.getSize();
    }

    public final Object removeFirstOrNull() {
        while (true) {
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = CUR;
            LockFreeTaskQueueCore core = (LockFreeTaskQueueCore) atomicReferenceFieldUpdater.get(this);
            Object value = core.removeFirstOrNull();
            // Any result but REMOVE_FROZEN, null included, is returned directly.
            if (value != LockFreeTaskQueueCore.REMOVE_FROZEN) {
                return value;
            }
            LockFreeTaskQueueCore next = core.next();
            while (!atomicReferenceFieldUpdater.compareAndSet(this, core, next) && atomicReferenceFieldUpdater.get(this) == core) {
            }
        }
    }
}
