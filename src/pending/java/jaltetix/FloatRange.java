/*
 * Models a closed float interval whose bounds are exposed as boxed Floats through ComparableRange,
 * with value equality under which every empty range, whether start exceeds end or a bound is NaN,
 * counts as one value.
 */
package jaltetix;

import kotlin.ranges.ComparableRange;

public final class FloatRange implements ComparableRange {
    public final float start;
    public final float endInclusive;

    public FloatRange(float f, float f2) {
        this.start = f;
        this.endInclusive = f2;
    }

    /**
     * Casts both arguments to Number and compares their float values, so a non-Number argument
     * throws ClassCastException; comparing the integer 2 with 2.0f gives true.
     */
    public static boolean lessOrEqual(Comparable comparable, Comparable comparable2) {
        return ((Number) comparable).floatValue() <= ((Number) comparable2).floatValue();
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof FloatRange) {
            // All empty ranges equal each other whatever their bounds, so 3..1 equals 5..2.
            if (!isEmpty() || !((FloatRange) other).isEmpty()) {
                FloatRange floatRange = (FloatRange) other;
                if (this.start != floatRange.start || this.endInclusive != floatRange.endInclusive) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final Comparable getEndInclusive() {
        return Float.valueOf(this.endInclusive);
    }

    @Override
    public final Comparable getStart() {
        return Float.valueOf(this.start);
    }

    @Override
    public final int hashCode() {
        // One hash for every empty range, matching equals.
        if (isEmpty()) {
            return -1;
        }
        // Combines both bounds with the usual multiply-by-31 pattern, so swapping start and end
        // normally changes the hash.
        return Float.hashCode(this.endInclusive) + (Float.hashCode(this.start) * 31);
    }

    public final boolean isEmpty() {
        // Written as a negated <= so a NaN bound makes the range empty.
        return !(this.start <= this.endInclusive);
    }

    @Override
    public final String toString() {
        // Prints the bounds as Java float strings, so a range from 1 to 2.5 reads "1.0..2.5".
        return this.start + ".." + this.endInclusive;
    }
}
