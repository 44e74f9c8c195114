/*
 * Pairs a value with a flag that says no value was produced and handling should fall through.
 */
package jaltetix;

public final class FallThroughValue {
    public final Object value;
    public final boolean fallThrough;

    public FallThroughValue(Object value, boolean fallThrough) {
        this.value = value;
        this.fallThrough = fallThrough;
    }

    @Override
    public final String toString() {
        // When the flag is set, the held value is never printed, even if it is non-null.
        if (this.fallThrough) {
            return "FALL_THROUGH";
        }
        return String.valueOf(this.value);
    }
}
