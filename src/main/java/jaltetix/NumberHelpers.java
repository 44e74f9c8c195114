package jaltetix;

/** Steps of generated hashCode methods: (previous + hash of value) * multiplier. */
public final class NumberHelpers {
    public static int addInt(int value, int previous, int multiplier) {
        return (previous + Integer.hashCode(value)) * multiplier;
    }

    public static int addLong(long value, int previous, int multiplier) {
        return (previous + Long.hashCode(value)) * multiplier;
    }

    public static int addBoolean(boolean value, int previous, int multiplier) {
        return (previous + Boolean.hashCode(value)) * multiplier;
    }
}
