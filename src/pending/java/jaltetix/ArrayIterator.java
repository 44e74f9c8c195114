/*
 * Read-only cursor over a fixed array that starts at a given index; clone gives an independent
 * cursor over the same array and source.
 */
package jaltetix;

import java.util.Iterator;

public final class ArrayIterator implements Iterator, Cloneable {
    public final Object[] items;
    public final ArraySource source;
    public int position;

    public ArrayIterator(ArraySource source, Object[] items, int position) {
        this.source = source;
        this.items = items;
        this.position = position;
    }

    @Override
    public final Object clone() {
        return new ArrayIterator(this.source, this.items, this.position);
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.items.length;
    }

    @Override
    public final Object next() {
        // Callers must get true from hasNext first; past the end, the array access throws
        // ArrayIndexOutOfBoundsException.
        int current = this.position;
        Object[] items = this.items;
        this.position = current + 1;
        return items[current];
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
