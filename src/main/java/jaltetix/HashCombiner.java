package jaltetix;

/** Step of generated hashCode methods for an int field. */
public final class HashCombiner {
    public static int combine(int value, int previous, int multiplier) {
        return NumberHelpers.addInt(value, previous, multiplier);
    }
}
