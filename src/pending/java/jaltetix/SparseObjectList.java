/*
 * List backed by an array that may contain null gaps; count tracks how many slots were filled, not
 * the highest index used.
 */
package jaltetix;

import java.util.Arrays;
import java.util.Iterator;

public final class SparseObjectList extends IndexedCollection {
    public int count;
    public Object[] elements;

    @Override
    public final int size() {
        return this.count;
    }

    @Override
    public final Object get(int i) {
        return qa.N(i, this.elements);
    }

    @Override
    public final Iterator iterator() {
        return new SparseObjectListIterator(this);
    }

    @Override
    public final void set(int i, Object value) {
        // The array is doubled only once, so i must stay below twice the current length: length 4
        // grows to 8 for index 5, but index 9 would still be out of range.
        if (this.elements.length <= i) {
            // Grow the backing array by doubling it.
            Object[] grown = Arrays.copyOf(this.elements, this.elements.length * 2);
            this.elements = grown;
        }
        Object[] elements = this.elements;
        // count grows only when an empty slot is written, even if the value written is null;
        // overwriting a filled slot leaves it unchanged.
        if (elements[i] == null) {
            this.count++;
        }
        elements[i] = value;
    }
}
