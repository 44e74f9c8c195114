/*
 * Read-only List over an int array that boxes values on get. The constructor keeps the array
 * reference, so later writes to the array show through the list.
 */
package jaltetix;

import kotlin.collections.ArraysKt;

import java.util.RandomAccess;

public final class IntArrayList extends ReadOnlyList implements RandomAccess {
    public final int[] values;

    public IntArrayList(int[] iArr) {
        this.values = iArr;
    }

    @Override
    public final boolean contains(Object obj) {
        // Only Integer arguments can match, so a Long 3 is not found even when 3 is in the array.
        if (!(obj instanceof Integer)) {
            return false;
        }
        return ArraysKt.indexOf(((Number) obj).intValue(), this.values) >= 0;
    }

    @Override
    public final Object get(int i) {
        // An index outside 0 to size - 1 throws ArrayIndexOutOfBoundsException.
        return this.values[i];
    }

    @Override
    public final int getSize() {
        return this.values.length;
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof Integer)) {
            return -1;
        }
        return ArraysKt.indexOf(((Number) obj).intValue(), this.values);
    }

    @Override
    public final boolean isEmpty() {
        return this.values.length == 0;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof Integer)) {
            return -1;
        }
        int intValue = ((Number) obj).intValue();
        int[] values = this.values;
        // Scanning from the end returns the last match: for [1, 2, 1] and 1 the result is 2.
        for (int i = values.length - 1; i >= 0; i--) {
            if (intValue == values[i]) {
                return i;
            }
        }
        return -1;
    }
}
