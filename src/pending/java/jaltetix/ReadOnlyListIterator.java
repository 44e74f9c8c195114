/*
 * List iterator over a ReadOnlyList that can move in both directions but rejects add and set with
 * UnsupportedOperationException. The cursor index sits between elements: nextIndex returns it, and
 * previousIndex returns one less.
 */
package jaltetix;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class ReadOnlyListIterator extends MultiIterator implements ListIterator {
    public final ReadOnlyList list;

    @Override
    public void add(Object t) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void set(Object t) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public ReadOnlyListIterator(ReadOnlyList readOnlyList, int i) {
        super(readOnlyList);
        this.list = readOnlyList;
        ReadOnlyListCompanion companion = ReadOnlyList.Companion;
        int size = readOnlyList.size();
        companion.getClass();
        // The start position is checked against the current size; list iterator positions run from
        // 0 to size inclusive, where size means after the last element.
        ReadOnlyListCompanion.checkPositionIndex(i, size);
        this.index = i;
    }

    @Override
    public boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public int nextIndex() {
        return this.index;
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // Steps back first, then reads. After next() has returned element k, previous() returns
        // element k again; for example, at index 2 it moves to 1 and returns get(1).
        int i = this.index - 1;
        this.index = i;
        return this.list.get(i);
    }

    @Override
    public int previousIndex() {
        // Gives -1 at the start of the list, as the ListIterator contract requires.
        return this.index - 1;
    }
}
