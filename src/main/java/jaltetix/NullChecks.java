/*
 * Throws NullPointerException when a value is null, with a message built from the given parameter
 * name or expression, and compares two possibly null objects. The wrapper methods delegate to
 * checkParameter, checkExpression or checkNotNull, so each gives the same message as the method it
 * calls.
 */
package jaltetix;

/**
 * Null checks of the decompiled Kotlin callers: a null parameter or expression throws.
 */
public final class NullChecks {
    public static void checkParameter(Object value, String name) {
        // For example, name "view" gives the message "Parameter specified as non-null is null:
        // view".
        if (value == null) throw new NullPointerException("Parameter specified as non-null is null: " + name);
    }

    public static void checkParameterNotNull(Object value, String name) {
        checkParameter(value, name);
    }

    public static void checkExpression(Object value, String expression) {
        if (value == null) throw new NullPointerException(expression + " must not be null");
    }

    public static void checkExpressionValue(Object value, String expression) {
        checkExpression(value, expression);
    }

    public static void checkNotNull(Object value) {
        if (value == null) throw new NullPointerException();
    }

    public static void checkValue(Object value) {
        checkNotNull(value);
    }

    public static void checkResult(Object value, String expression) {
        checkExpression(value, expression);
    }

    /** Kotlin's null-safe equality (Intrinsics.areEqual). */
    public static boolean areEqual(Object first, Object second) {
        // Null equals only null; otherwise first's equals method decides.
        return first == null ? second == null : first.equals(second);
    }
}
