/*
 * Keeps the capacity smallest Long values offered. Reverse ordering turns the PriorityQueue into a
 * max-heap, so the largest kept value is always at the head.
 */
package jaltetix;

import java.util.Collections;
import java.util.Comparator;
import java.util.PriorityQueue;

public final class TopKLongHeap {

    public static final Comparator ORDER = Collections.reverseOrder();
    public final int capacity;
    public final PriorityQueue queue;

    public TopKLongHeap(int capacity) {
        this.capacity = capacity;
        this.queue = new PriorityQueue<>(capacity, ORDER);
    }

    public final void offer(Long l) {
        PriorityQueue priorityQueue = this.queue;
        if (priorityQueue.size() < this.capacity) {
            priorityQueue.add(l);
            return;
        }
        Long head = (Long) priorityQueue.peek();
        // When the heap is full, a new value replaces the head only if it is strictly smaller. For
        // example, with capacity 2 holding 5 and 9, offering 7 evicts 9, while offering 9 is
        // ignored.
        if (l.longValue() < head.longValue()) {
            priorityQueue.poll();
            priorityQueue.add(l);
        }
    }
}
