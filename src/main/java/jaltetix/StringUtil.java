package jaltetix;

/**
 * String helpers of the module mappers' messages.
 */
public final class StringUtil {
    private StringUtil() {}

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    /** The builder with two more parts appended, as a string (CacheEditor's DatabaseInfo text). */
    public static String build(StringBuilder builder, String part, String suffix) {
        return builder.append(part).append(suffix).toString();
    }
}
