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

    /** One step of a data class's hashCode: (seed + value's hash) * multiplier. */
    public static int hashString(String value, int seed, int multiplier) {
        return (seed + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashInt(int value, int seed, int multiplier) {
        return (seed + value) * multiplier;
    }

    public static int hashBoolean(boolean value, int seed, int multiplier) {
        return (seed + Boolean.hashCode(value)) * multiplier;
    }

    public static void checkValue(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static String concatSuffix(int value, String suffix) {
        return value + suffix;
    }
}
