package jaltetix;

/**
 * String helpers of the module mappers' messages.
 */
public final class StringUtil {
    private StringUtil() {}

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }
}
