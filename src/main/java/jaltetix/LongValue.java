/*
 * Immutable holder for one long value, stored as timestampMillis.
 */
package jaltetix;

public final class LongValue {
    public final long timestampMillis;

    public LongValue(long j) {
        this.timestampMillis = j;
    }
}
