/*
 * Subclass of BuildersKt2 with a shared INSTANCE whose only added behavior is a fixed toString
 * label.
 */
package jaltetix;

public final class DimensionUndefined extends BuildersKt2 {
    public static final DimensionUndefined INSTANCE = new DimensionUndefined();

    @Override
    public final String toString() {
        return "Dimension.Undefined";
    }
}
