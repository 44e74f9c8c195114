/*
 * Holds an inclusive run of long values from first to last with step 1, and each iterator call
 * returns a new LongProgressionIterator over those bounds.
 */
package jaltetix;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

public abstract class LongProgression implements Iterable, KMappedMarker {
    public final long first;
    public final long last;
    public final long step;

    public LongProgression(long start, long endInclusive) {
        this.first = start;
        // When start is not below endInclusive the bound is kept as given, so (5, 2) stores last
        // 2.
        if (start < endInclusive) {
            // Aligns the last element to the step, which is always 1 here.
            long modulus = 1;
            long endRemainder = endInclusive % modulus;
            if (endRemainder < 0) {
                endRemainder += modulus;
            }
            long startRemainder = start % modulus;
            if (startRemainder < 0) {
                startRemainder += modulus;
            }
            // With a modulus of 1 both remainders are 0, so difference is 0 and last equals
            // endInclusive; for example start 3 and end 7 give last 7.
            long difference = (endRemainder - startRemainder) % modulus;
            endInclusive -= difference < 0 ? difference + modulus : difference;
        }
        this.last = endInclusive;
        this.step = 1;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        return new LongProgressionIterator(this.first, this.last, this.step);
    }
}
