/*
 * ValueHolder subclass that adds one mutable long field, timestampMillis.
 */
package jaltetix;

public final class TimestampedValue extends ValueHolder {

    public long timestampMillis;

}
