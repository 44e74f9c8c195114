/*
 * Growable int array in which size counts the elements in use, setCount only enlarges the backing
 * array, and getValue returns a copy trimmed to size.
 */
package jaltetix;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class IntList extends Counter {
    public int[] data;
    public int size;

    @Override
    public final int getCount() {
        return this.size;
    }

    @Override
    public final Object getValue() {
        // The copy keeps callers from writing into data; if size ever exceeded data.length, copyOf
        // would pad the result with zeros.
        int[] copyOf = Arrays.copyOf(this.data, this.size);
        Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(this, newSize)");
        return copyOf;
    }

    // Grows the backing array, at least doubling it, so it can hold i elements
    @Override
    public final void setCount(int i) {
        int[] iArr;
        int[] iArr2 = this.data;
        // Example: capacity 4 with i = 5 grows to 8, i = 20 grows to 20, and i of 4 or less keeps
        // the same array; size is not changed here, and data must already be non-null.
        if (iArr2.length < i) {
            int length = iArr2.length * 2;
            if (i >= length) {
                length = i;
            }
            iArr = Arrays.copyOf(iArr2, length);
            Intrinsics.checkNotNullExpressionValue(iArr, "copyOf(this, newSize)");
        } else {
            iArr = iArr2;
        }
        this.data = iArr;
    }
}
