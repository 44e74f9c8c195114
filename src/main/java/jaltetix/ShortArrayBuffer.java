/*
 * Growable short buffer: setCount ensures capacity, and getValue returns a copy of the first size
 * elements.
 */
package jaltetix;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class ShortArrayBuffer extends Counter {
    public short[] data;
    public int size;

    @Override
    public final Object getValue() {
        short[] copyOf = Arrays.copyOf(this.data, this.size);
        Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(this, newSize)");
        return copyOf;
    }

    @Override
    public final int getCount() {
        return this.size;
    }

    @Override
    public final void setCount(int i) {
        short[] sArr = this.data;
        if (sArr.length < i) {
            // Grows to the larger of the request and double the current length: from length 4, a
            // request of 5 gives 8 and a request of 10 gives 10.
            int length = sArr.length * 2;
            if (i < length) {
                i = length;
            }
            short[] copyOf = Arrays.copyOf(sArr, i);
            Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(this, newSize)");
            this.data = copyOf;
        }
    }
}
