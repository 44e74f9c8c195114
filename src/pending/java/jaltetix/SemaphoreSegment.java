/*
 * One segment of a semaphore's chain of fixed-size slot arrays, built with its id and previous
 * segment. Each segment holds SEGMENT_SIZE atomic slots. clearSlot marks a slot cancelled and then
 * reports the cleanup to the base segment.
 */
package jaltetix;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SemaphoreSegment extends ConcurrentSegment {

    public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers)
    {
        super(id, prev, pointers);
    }

    @Override
    public final int getSize()
    {
        return SemaphoreConstants.SEGMENT_SIZE;
    }

    @Override
    public final void clearSlot(int index, ExecutionContext context)
    {
        // The slot is marked cancelled before onSlotCleaned runs, so it already reads as cancelled
        // when the base class is notified.
        slots.set(index, SemaphoreConstants.CANCELLED_STATE);
        onSlotCleaned();
    }

    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + id + ", hashCode=" + hashCode() + "]";
    }

    public final AtomicReferenceArray slots = new AtomicReferenceArray(SemaphoreConstants.SEGMENT_SIZE);
}
