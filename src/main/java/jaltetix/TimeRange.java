/*
 * Immutable pair of start and end times in milliseconds; the constructor does not check their
 * order.
 */
package jaltetix;

public final class TimeRange {
    public final long startMillis;

    public final long endMillis;

    public TimeRange(long start, long end) {
        this.startMillis = start;
        this.endMillis = end;
    }
}
