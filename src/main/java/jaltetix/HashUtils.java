package jaltetix;

/** String helpers of the generated toString methods and data-binding mappers. */
public final class HashUtils {
    public static String appendTail(StringBuilder sb, int value, String tail) {
        sb.append(value);
        sb.append(tail);
        return sb.toString();
    }

    public static String buildMessage(String message, Object value) {
        return message + value;
    }

    /** Puts two layouts' tags with their layout ids, as the module mapper's tag table lists them. */
    public static void putLayoutIds(int firstId, java.util.HashMap<String, Integer> keys,
            String firstTag, int secondId, String secondTag) {
        keys.put(firstTag, firstId);
        keys.put(secondTag, secondId);
    }

    /** (previous + hash of value) * multiplier, a null value hashing to 0: one step of a generated hashCode. */
    public static int combineHash(String value, int previous, int multiplier) {
        return (previous + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hash(String value, int previous, int multiplier) {
        return combineHash(value, previous, multiplier);
    }

    public static String concat(String text, Object value) {
        return text + value;
    }
}
