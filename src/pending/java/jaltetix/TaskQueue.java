/*
 * Holds one ArrayDeque, created with initial capacity 0 when the argument is 1 and with the
 * default capacity otherwise.
 */
package jaltetix;

import java.util.ArrayDeque;

public final class TaskQueue {
    public final ArrayDeque queue;

    public TaskQueue(int i) {
        if (i != 1) {
            this.queue = new ArrayDeque();
            return;
        }
        char[] chars = CharTable.CHARS;
        this.queue = new ArrayDeque(0);
    }
}
