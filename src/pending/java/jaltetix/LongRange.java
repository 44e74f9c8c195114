/*
 * Value holding optional lower and upper Long bounds copied from a builder, with null-aware
 * equality and hashing.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

public final class LongRange {
    public final Long lower;
    public final Long upper;

    public LongRange(TransitionBuilder builder) {
        this.lower = builder.lower;
        this.upper = builder.upper;
    }

    public boolean equals(Object obj) {
        if (obj instanceof LongRange) {
            LongRange other = (LongRange) obj;
            // Bounds compare by value, and two null bounds count as equal.
            if (Intrinsics.areEqual(this.upper, other.upper) && Intrinsics.areEqual(this.lower, other.lower)) {
                return true;
            }
        }
        return false;
    }

    public int hashCode() {
        int lowerHash;
        Long lowerValue = this.lower;
        int upperHash = 0;
        if (lowerValue != null) {
            lowerHash = lowerValue.hashCode();
        } else {
            lowerHash = 0;
        }
        // Null bounds hash as zero; for example, lower 2 and upper 5 give 2 * 31 + 5 = 67.
        int result = lowerHash * 31;
        Long upperValue = this.upper;
        if (upperValue != null) {
            upperHash = upperValue.hashCode();
        }
        return result + upperHash;
    }
}
