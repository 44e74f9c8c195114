/*
 * Base for iterators over an ImmutableMapBuilder's slots. nextIndex walks the slots, skipping
 * those with a negative hash. lastReturned remembers the slot that remove acts on.
 * expectedModCount detects changes made to the map outside this iterator.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

import java.util.ConcurrentModificationException;

/** An iterator over a collection.  */
public abstract class HashMapIterator {

    public final ImmutableMapBuilder map;

    /**
     * Keeps track of the expected modification count to detect concurrent modifications.
     */
    public int expectedModCount;

    public int nextIndex;

    public int lastReturned;

    public HashMapIterator(ImmutableMapBuilder map) {
        Intrinsics.checkNotNullParameter(map, "map");
        this.map = map;
        // -1 means there is nothing to remove yet, so calling remove before any element is
        // returned throws IllegalStateException.
        this.lastReturned = -1;
        this.expectedModCount = map.modCount;
        skipEmptySlots();
    }

    public final void checkForComodification() {
        if (map.modCount != expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }

    /**
     * For example, hashes [-1, -1, 7] with length 3 stop at index 2. If every hash is negative,
     * nextIndex reaches length and hasNext turns false.
     */
    public final void skipEmptySlots() {
        while (nextIndex < map.length && map.hashes[nextIndex] < 0) nextIndex++;
    }

    public final boolean hasNext() {
        return nextIndex < map.length;
    }

    public final void remove() {
        checkForComodification();
        if (lastReturned == -1) {
            throw new IllegalStateException(
                    "Call next() before removing element from the iterator.".toString());
        }
        map.checkMutable();
        map.removeAt(lastReturned);
        lastReturned = -1;
        // Resyncs with the count changed by this iterator's own removal, so the next check does
        // not throw.
        expectedModCount = map.modCount;
    }
}
