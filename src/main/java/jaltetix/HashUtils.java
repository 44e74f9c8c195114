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

    public static int combineHash(String value, int previous, int multiplier) {
        return hashString(value, previous, multiplier);
    }

    public static int hash(String value, int previous, int multiplier) {
        return hashString(value, previous, multiplier);
    }

    /** The two values' strings joined (the Kotlin string concatenation helper callers use). */
    public static String concat(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    /** The values' strings joined, in order. */
    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) sb.append(part);
        return sb.toString();
    }

    /** A value followed by its unit (WeatherData2's temperature: 77 and "°F" give "77°F"). */
    public static String withSuffix(int value, String suffix) {
        return value + suffix;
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

    /** A merged class's kind that none of its cases takes (MultiplexReceiver): fails, naming the target's type. */
    public static void unexpectedType(Object target) {
        throw new IllegalStateException("Unexpected type: " + (target == null ? null : target.getClass().getName()));
    }

    public static void checkValue(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static String concatSuffix(int value, String suffix) {
        return value + suffix;
    }

    /** The simple name of the frame's class: what follows the last separator. */
    public static String extractClassName(StackTraceElement frame, String message, char separator) {
        String className = frame.getClassName();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(className, message);
        return className.substring(className.lastIndexOf(separator) + 1);
    }

    /** The simple name of the calling frame's class (the decompiled logging of the caller): as extractClassName. */
    public static String logCaller(StackTraceElement frame, String message, char delimiter) {
        return extractClassName(frame, message, delimiter);
    }

    public static String concatInt(String prefix, int value) {
        return prefix + value;
    }

    public static String concatLong(String prefix, long value) {
        return prefix + value;
    }

    /** The builder with the value and the tail appended, as a string (generated toString helper). */
    public static String appendAndBuild(StringBuilder sb, Object value, String tail) {
        sb.append(value);
        sb.append(tail);
        return sb.toString();
    }

    public static String build(StringBuilder sb, String value, char tail) {
        sb.append(value);
        sb.append(tail);
        return sb.toString();
    }

    /** The fragment's activity's view-model store (the Kotlin "requireActivity().viewModelStore" helper). */
    public static androidx.lifecycle.ViewModelStore viewModelStoreOf(androidx.fragment.app.Fragment fragment,
            String activityMessage, String storeMessage) {
        androidx.fragment.app.FragmentActivity activity = fragment.requireActivity();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activity, activityMessage);
        androidx.lifecycle.ViewModelStore store = activity.getViewModelStore();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(store, storeMessage);
        return store;
    }

    /** A target dimension in pixels for the scale (the image loader's Dimension.toPx, BitmapLoader). */
    public static int toPx(Dimension dimension, FitMode scale) {
        return dimension.toPx(scale);
    }
}
