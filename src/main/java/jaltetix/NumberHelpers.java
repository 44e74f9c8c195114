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

    /** The colour with its alpha scaled by opacity (0..1): e.g. 255 and 0.3 give alpha 76. */
    public static int colorWithAlpha(int alpha, float opacity, int red, int green, int blue) {
        return android.graphics.Color.argb((int) (alpha * opacity), red, green, blue);
    }
}
