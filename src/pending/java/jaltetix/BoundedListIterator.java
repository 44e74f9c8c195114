/*
 * Read-only ListIterator over positions 0 to size-1. Subclasses supply the element at each
 * position through getElement. index is a cursor that sits between elements: next reads at the
 * cursor and then moves it forward, and previous moves it back and then reads. add and set always
 * throw UnsupportedOperationException.
 */
package jaltetix;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public abstract class BoundedListIterator extends jq1 implements ListIterator {
    public int index;
    public final int size;

    public abstract Object getElement(int i);

    /**
     * The first argument is size and the second is the starting cursor. They go to NY.k in swapped
     * order before being stored.
     */
    public BoundedListIterator(int i, int i2) {
        NY.k(i2, i);
        this.size = i;
        this.index = i2;
    }

    public final boolean hasNext() {
        return this.index < this.size;
    }

    public final boolean hasPrevious() {
        return this.index > 0;
    }

    /**
     * Example: with size 3 and index 2, next returns getElement(2) and sets index to 3, after
     * which hasNext is false and another next throws.
     */
    public final Object next() {
        if (hasNext()) {
            int i = this.index;
            this.index = i + 1;
            return getElement(i);
        }
        throw new NoSuchElementException();
    }

    public final int nextIndex() {
        return this.index;
    }

    /**
     * Example: with index 1, previous sets index to 0 and returns getElement(0); previousIndex
     * then gives -1.
     */
    public final Object previous() {
        if (hasPrevious()) {
            int i = this.index - 1;
            this.index = i;
            return getElement(i);
        }
        throw new NoSuchElementException();
    }

    public final int previousIndex() {
        return this.index - 1;
    }

    public final void rejectAdd(Object obj) {
        throw new UnsupportedOperationException();
    }

    public final void add(Object obj) {
        rejectAdd(obj);
        // Never reached, because rejectAdd always throws first.
        throw null;
    }

    public final void rejectSet(Object obj) {
        throw new UnsupportedOperationException();
    }

    public final void set(Object obj) {
        rejectSet(obj);
        // Never reached, because rejectSet always throws first.
        throw null;
    }
}
