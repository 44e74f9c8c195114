/*
 * Keeps free lists of okio Segments in buckets picked by thread, so byte arrays can be reused
 * instead of allocated. Each bucket is an AtomicReference to the head of a singly linked chain.
 * While a thread edits a chain, EMPTY_SEGMENT is swapped in as a busy marker, and any other thread
 * that finds the marker skips pooling. recycle pushes a detached segment onto the chain, and
 * obtain pops one or makes a new Segment.
 */
package jaltetix;

import java.util.concurrent.atomic.AtomicReference;

import okio.Segment;

public abstract class SegmentPool {
    public static final Segment EMPTY_SEGMENT = new Segment(new byte[0], 0, 0, false, false);
    public static final int POOL_SIZE;
    public static final AtomicReference[] SEGMENT_POOLS;

    static {
        int availableProcessors = Runtime.getRuntime().availableProcessors();
        // The bucket count is the largest power of two not above 2n-1. For example, 4 processors
        // give 7 and so 4 buckets, which keeps the id & (size-1) mask a valid index.
        int highestOneBit = Integer.highestOneBit((availableProcessors + availableProcessors) - 1);
        POOL_SIZE = highestOneBit;
        AtomicReference[] atomicReferenceArr = new AtomicReference[highestOneBit];
        for (int i = 0; i < highestOneBit; i++) {
            atomicReferenceArr[i] = new AtomicReference();
        }
        SEGMENT_POOLS = atomicReferenceArr;
    }

    public static final void recycle(Segment segment) {
        int i;
        // Only a segment that is unlinked from every chain may be pooled.
        if (segment.next != null || segment.prev != null) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        if (segment.shared) {
            return;
        }
        int i2 = POOL_SIZE;
        // the bucket is picked from the current thread id
        int id = (int) (Thread.currentThread().getId() & (i2 - 1));
        AtomicReference[] atomicReferenceArr = SEGMENT_POOLS;
        AtomicReference atomicReference = atomicReferenceArr[id];
        Segment segment2 = EMPTY_SEGMENT;
        Segment segment3 = (Segment) atomicReference.getAndSet(segment2);
        // Another thread holds this bucket, so the segment is dropped instead of waiting.
        if (segment3 == segment2) {
            return;
        }
        if (segment3 != null) {
            i = segment3.limit;
        } else {
            i = 0;
        }
        // A pooled segment's limit holds the chain's byte total: the new head's limit is the
        // previous total plus 8192. A bucket therefore stops taking segments once it holds 65536
        // bytes, which is eight segments.
        if (i >= 65536) {
            atomicReferenceArr[id].set(segment3);
            return;
        }
        segment.next = segment3;
        segment.pos = 0;
        segment.limit = i + 8192;
        atomicReferenceArr[id].set(segment);
    }

    public static final Segment obtain() {
        int id = (int) (Thread.currentThread().getId() & (POOL_SIZE - 1));
        Segment segment = (Segment) SEGMENT_POOLS[id].getAndSet(EMPTY_SEGMENT);
        // The bucket is busy, so a new segment is allocated instead of waiting.
        if (segment == EMPTY_SEGMENT) {
            return new Segment();
        }
        if (segment == null) {
            SEGMENT_POOLS[id].set(null);
            return new Segment();
        }
        SEGMENT_POOLS[id].set(segment.next);
        segment.next = null;
        // Clears the byte total that recycle stored in limit; pos was already reset to 0 when the
        // segment was pooled.
        segment.limit = 0;
        return segment;
    }
}
