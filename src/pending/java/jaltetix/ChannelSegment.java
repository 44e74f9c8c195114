/*
 * Holds one segment of a channel's cells in a flat AtomicReferenceArray, where cell i keeps its
 * element at slot 2i and its state at slot 2i+1. processCell moves a waiting state to a resuming
 * marker with compare-and-set and clears the element. For the lower half of the index range it
 * then reports the channel-wide index and tries to remove the segment; for the upper half it hands
 * the element to the channel's elementHandler. States already resuming, terminal, interrupted or
 * closed are handled without that CAS.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class ChannelSegment extends SegmentBase {
    public final DataSource2 channel;
    public final AtomicReferenceArray slots;

    public ChannelSegment(long id, ChannelSegment previous, DataSource2 channel, int count) {
        super(id, previous, count);
        this.channel = channel;
        // Two slots per cell, element then state, so the array is twice the segment size.
        this.slots = new AtomicReferenceArray(ChannelConstants.SEGMENT_SIZE * 2);
    }

    @Override
    public final int segmentSize() {
        return ChannelConstants.SEGMENT_SIZE;
    }

    public final boolean casState(int index, Object expected, Object update) {
        AtomicReferenceArray atomicReferenceArray = this.slots;
        // The state of cell i lives at 2i+1; cell 3, for example, uses slot 7.
        int stateIndex = (index * 2) + 1;
        while (true) {
            if (atomicReferenceArray.compareAndSet(stateIndex, expected, update)) {
                return true;
            }
            // The CAS is retried only while the stored state still equals expected. Once another
            // thread has changed it, false is returned and the caller rereads the state.
            if (atomicReferenceArray.get(stateIndex) != expected) {
                return false;
            }
        }
    }

    public final void onSlotCleared(int index, boolean notifyChannel) {
        if (notifyChannel) {
            DataSource2 dataSource2 = this.channel;
            Intrinsics.checkNotNull(dataSource2);
            // Converts the in-segment index to a channel-wide one. With segment size S, segment id
            // 2 and index 5 report 2S+5.
            dataSource2.onIndexReached((((long) ChannelConstants.SEGMENT_SIZE) * this.id) + ((long) index));
        }
        // Runs whether or not the channel was notified.
        tryRemove();
    }

    @Override
    public final void processCell(int index, DeliveryContext context) {
        int segmentSize = ChannelConstants.SEGMENT_SIZE;
        // An index of S or more marks the upper half and is shifted back into 0..S-1. S+3
        // therefore means cell 3 with upperHalf set.
        boolean upperHalf = index >= segmentSize;
        if (upperHalf) {
            index -= segmentSize;
        }
        // The element is read once before the loop, so it can still be delivered after the slot is
        // cleared below.
        Object element = this.slots.get(index * 2);
        while (true) {
            Object state = getState(index);
            if ((state instanceof OnResultListener) || (state instanceof SelectWaiter)) {
                // Only one thread wins this CAS; a loser rereads the state on the next turn.
                // Lower-half calls set RESUMING_BY_EB and report the index. Upper-half calls set
                // RESUMING_BY_RCV and deliver the element.
                if (casState(index, state, upperHalf ? ChannelConstants.RESUMING_BY_RCV : ChannelConstants.RESUMING_BY_EB)) {
                    setElement(index, (Object) null);
                    onSlotCleared(index, !upperHalf);
                    if (upperHalf) {
                        DataSource2 dataSource2 = this.channel;
                        Intrinsics.checkNotNull(dataSource2);
                        ValueMapper valueMapper = dataSource2.elementHandler;
                        if (valueMapper != null) {
                            Logger2.deliver(valueMapper, element, context);
                        }
                    }
                    return;
                }
            } else if (state == ChannelConstants.RESUMING_BY_RCV || state == ChannelConstants.RESUMING_BY_EB) {
                // The cell was already claimed by a resuming marker. The element is still cleared
                // and, for the upper half, delivered, but onSlotCleared is not called.
                setElement(index, (Object) null);
                if (upperHalf) {
                    DataSource2 dataSource22 = this.channel;
                    Intrinsics.checkNotNull(dataSource22);
                    ValueMapper valueMapper2 = dataSource22.elementHandler;
                    if (valueMapper2 != null) {
                        Logger2.deliver(valueMapper2, element, context);
                    }
                }
                return;
            } else if (state != ChannelConstants.POISONED && state != ChannelConstants.DONE_RCV) {
                // Interrupted and closed cells need no work. Any other state is unexpected here
                // and raises IllegalStateException.
                if (state != ChannelConstants.INTERRUPTED_SEND && state != ChannelConstants.INTERRUPTED_RCV) {
                    if (state == ChannelConstants.CHANNEL_CLOSED) {
                        return;
                    }
                    throw new IllegalStateException(("unexpected state: " + state).toString());
                }
                return;
            } else {
                // POISONED and DONE_RCV are terminal: nothing is left to do.
                return;
            }
        }
    }

    public final Object getState(int index) {
        return this.slots.get((index * 2) + 1);
    }

    public final void setElement(int index, Object element) {
        this.slots.set(index * 2, element);
    }

    public final void setState(int index, JobState jobState) {
        this.slots.set((index * 2) + 1, jobState);
    }
}
