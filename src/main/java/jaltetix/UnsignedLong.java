/*
 * Wraps a 64-bit value read as unsigned, with unsigned ordering and decimal text; equality and
 * hashing use the raw bits.
 */
package jaltetix;

import kotlin.text.CharsKt;
import kotlin.jvm.internal.Intrinsics;

public final class UnsignedLong implements Comparable {
    public final long value;

    public UnsignedLong(long j) {
        this.value = j;
    }

    public static String toUnsignedString(long j) {
        String str;
        if (j >= 0) {
            CharsKt.checkRadix(10);
            str = Long.toString(j, 10);
            Intrinsics.checkNotNullExpressionValue(str, "toString(...)");
        } else {
            // Values above Long.MAX_VALUE: split into quotient and last digit
            long j2 = 10;
            // Shifting right with >>> makes the value non-negative, so signed division works, and
            // doubling gives a quotient at most one below the true one. For -1 (2^64-1): half/10
            // is 922337203685477580, doubled 1844674407370955160, remainder 15, which the next
            // branch turns into 5 with quotient 1844674407370955161, printing
            // 18446744073709551615.
            long j3 = ((j >>> 1) / j2) << 1;
            long j4 = j - j3 * j2;
            if (j4 >= j2) {
                j4 -= j2;
                j3 += 1L;
            }
            CharsKt.checkRadix(10);
            String l = Long.toString(j3, 10);
            Intrinsics.checkNotNullExpressionValue(l, "toString(...)");
            CharsKt.checkRadix(10);
            String l2 = Long.toString(j4, 10);
            Intrinsics.checkNotNullExpressionValue(l2, "toString(...)");
            str = l.concat(l2);
        }
        return str;
    }

    @Override
    public int compareTo(Object obj) {
        long j = this.value;
        long j2 = ((UnsignedLong) obj).value;
        // Flipping the sign bit maps unsigned order onto signed order: -1 becomes Long.MAX_VALUE
        // and 0 becomes Long.MIN_VALUE, so -1 sorts above 0.
        long j4 = j ^ Long.MIN_VALUE;
        long j5 = j2 ^ Long.MIN_VALUE;
        return j4 < j5 ? -1 : j4 == j5 ? 0 : 1;
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof UnsignedLong) && this.value == ((UnsignedLong) obj).value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public String toString() {
        return toUnsignedString(this.value);
    }
}
