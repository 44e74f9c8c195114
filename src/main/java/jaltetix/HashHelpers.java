package jaltetix;

/** Step of generated hashCode methods for a string field. */
public final class HashHelpers {
    public static int addString(String value, int previous, int multiplier) {
        return HashUtils.combineHash(value, previous, multiplier);
    }
}
