/*
 * A checked exception whose int constructor arguments select the message text or the null check
 * applied.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

public final class KotlinReflectionException extends Exception {
    public KotlinReflectionException() {
        this("", 2);
    }

    /**
     * With i equal to 5 the message is the fixed property-delegate text. Otherwise it is the
     * cause's toString, or null when the cause is null.
     */
    public KotlinReflectionException(IllegalAccessException e, int i) {
        super(i != 5 ? (e == null ? null : e.toString()) : "Cannot obtain the delegate of a non-accessible property. Use \"isAccessible = true\" to make the property accessible", e);
    }

    /**
     * An i of 2 or 3 adds a null check on the message under different parameter names; any other
     * value skips the check.
     */
    public KotlinReflectionException(String message, int i) {
        super(message);
        if (i == 2) {
            Intrinsics.checkNotNullParameter(message, "message");
        } else if (i == 3) {
            Intrinsics.checkNotNullParameter(message, "exceptionMessage");
        }
    }

    public KotlinReflectionException(String str, Throwable th) {
        super(str, th);
    }
}
