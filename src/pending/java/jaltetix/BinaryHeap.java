/*
 * Array-backed binary min-heap of ScheduledEntry items ordered by compareTo. Each entry keeps its
 * own array slot in heapIndex, so it can be removed in place. add grows the storage, appends the
 * entry and sifts it up. removeAt swaps the target with the last entry, shrinks the size, then
 * sifts the moved entry up or down. The size is a volatile field reached through an
 * AtomicIntegerFieldUpdater, but each change is a separate get and set, so concurrent changes need
 * outside locking.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class BinaryHeap {
    /**
     * Finds its field by the exact name _size$volatile; renaming that field makes class
     * initialization fail.
     */
    public static final AtomicIntegerFieldUpdater sizeUpdater = AtomicIntegerFieldUpdater.newUpdater(BinaryHeap.class, "_size$volatile");
    private volatile int _size$volatile;
    /**
     * Slots [0, size) hold entries, and slots from size to the end are null. The array is created
     * on the first add.
     */
    public ScheduledEntry[] heap;

    public final void add(ScheduledEntry scheduledEntry) {
        // Casts this to ScheduledQueue, so add throws ClassCastException unless the instance is a
        // ScheduledQueue.
        scheduledEntry.setHeap((ScheduledQueue) this);
        if (this.heap == null) {
            // The first insert allocates four slots.
            this.heap = new ScheduledEntry[4];
        } else if (sizeUpdater.get(this) >= this.heap.length) {
            ScheduledEntry[] scheduledEntryArr = this.heap;
            Object copyOf = Arrays.copyOf(scheduledEntryArr, sizeUpdater.get(this) * 2);
            Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(...)");
            this.heap = (ScheduledEntry[]) copyOf;
        }
        int i = sizeUpdater.get(this);
        sizeUpdater.set(this, i + 1);
        ScheduledEntry[] scheduledEntryArr2 = this.heap;
        Intrinsics.checkNotNull(scheduledEntryArr2);
        scheduledEntryArr2[i] = scheduledEntry;
        // The slot is recorded before siftUp so that each swap keeps heapIndex current.
        scheduledEntry.heapIndex = i;
        siftUp(i);
    }

    /**
     * Precondition: 0 <= i < size and the array exists. Returns the removed entry with its heap
     * link cleared and heapIndex set to -1.
     */
    public final ScheduledEntry removeAt(int i) {
        int i2;
        ScheduledEntry[] scheduledEntryArr = this.heap;
        Intrinsics.checkNotNull(scheduledEntryArr);
        // Shrinking first makes size name the last occupied slot, which is where the removed entry
        // lands.
        sizeUpdater.set(this, sizeUpdater.get(this) - 1);
        // Removing the last occupied slot needs no reordering.
        if (i < sizeUpdater.get(this)) {
            swap(i, sizeUpdater.get(this));
            // Parent slot, e.g. i = 5 gives 2; for i = 0 it is never read.
            int i3 = (i - 1) / 2;
            // An entry that moved up needs no sift down.
            done:
            {
                if (i > 0) {
                    ScheduledEntry scheduledEntry = scheduledEntryArr[i];
                    Intrinsics.checkNotNull(scheduledEntry);
                    ScheduledEntry scheduledEntry2 = scheduledEntryArr[i3];
                    Intrinsics.checkNotNull(scheduledEntry2);
                    int compareTo = scheduledEntry.compareTo(scheduledEntry2);
                    if (compareTo < 0) {
                        swap(i, i3);
                        siftUp(i3);
                        break done;
                    }
                }
                while (true) {
                    // Left child, e.g. i = 1 has children 3 and 4.
                    int i4 = (i * 2) + 1;
                    if (i4 >= sizeUpdater.get(this)) {
                        break;
                    }
                    ScheduledEntry[] scheduledEntryArr2 = this.heap;
                    Intrinsics.checkNotNull(scheduledEntryArr2);
                    int i5 = i4 + 1;
                    i2 = i4;
                    // Picks the smaller child and prefers the left one on a tie.
                    if (i5 < sizeUpdater.get(this)) {
                        ScheduledEntry scheduledEntry3 = scheduledEntryArr2[i5];
                        Intrinsics.checkNotNull(scheduledEntry3);
                        ScheduledEntry scheduledEntry4 = scheduledEntryArr2[i4];
                        Intrinsics.checkNotNull(scheduledEntry4);
                        if (scheduledEntry3.compareTo(scheduledEntry4) < 0) {
                            i2 = i5;
                        }
                    }
                    ScheduledEntry scheduledEntry5 = scheduledEntryArr2[i];
                    Intrinsics.checkNotNull(scheduledEntry5);
                    ScheduledEntry scheduledEntry6 = scheduledEntryArr2[i2];
                    Intrinsics.checkNotNull(scheduledEntry6);
                    // Stops once the entry is no greater than its smaller child.
                    if (scheduledEntry5.compareTo(scheduledEntry6) <= 0) {
                        break;
                    }
                    swap(i, i2);
                    i = i2;
                }
            }
        }
        // After the swap the removed entry sits at slot size.
        ScheduledEntry scheduledEntry7 = scheduledEntryArr[sizeUpdater.get(this)];
        Intrinsics.checkNotNull(scheduledEntry7);
        scheduledEntry7.setHeap(null);
        scheduledEntry7.heapIndex = -1;
        // Nulling the slot keeps every slot past size empty.
        scheduledEntryArr[sizeUpdater.get(this)] = null;
        return scheduledEntry7;
    }

    /**
     * Moves the entry at i toward the root while its parent compares greater. Equal keys stop the
     * climb. Example: parent 5 at slot 0 and new 3 at slot 1 gives parent (1-1)/2 = 0; 5 > 3, so
     * they swap and the loop ends at i = 0.
     */
    public final void siftUp(int i) {
        int i2;
        while (i > 0) {
            ScheduledEntry[] scheduledEntryArr = this.heap;
            Intrinsics.checkNotNull(scheduledEntryArr);
            i2 = (i - 1) / 2;
            ScheduledEntry scheduledEntry = scheduledEntryArr[i2];
            Intrinsics.checkNotNull(scheduledEntry);
            ScheduledEntry scheduledEntry2 = scheduledEntryArr[i];
            Intrinsics.checkNotNull(scheduledEntry2);
            if (scheduledEntry.compareTo(scheduledEntry2) <= 0) {
                return;
            }
            swap(i, i2);
            i = i2;
        }
    }

    /**
     * Both slots must hold entries. Swapping them also updates both heapIndex values, so positions
     * and indexes stay in step.
     */
    public final void swap(int i, int i2) {
        ScheduledEntry[] scheduledEntryArr = this.heap;
        Intrinsics.checkNotNull(scheduledEntryArr);
        ScheduledEntry scheduledEntry = scheduledEntryArr[i2];
        Intrinsics.checkNotNull(scheduledEntry);
        ScheduledEntry scheduledEntry2 = scheduledEntryArr[i];
        Intrinsics.checkNotNull(scheduledEntry2);
        scheduledEntryArr[i] = scheduledEntry;
        scheduledEntryArr[i2] = scheduledEntry2;
        scheduledEntry.heapIndex = i;
        scheduledEntry2.heapIndex = i2;
    }
}
