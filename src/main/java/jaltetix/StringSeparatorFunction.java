/*
 * Single shared function that returns strings of at most one character unchanged and passes longer
 * ones with a semicolon to StringConcat.concat.
 */
package jaltetix;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Function that appends a semicolon to strings longer than one character
public final class StringSeparatorFunction extends Lambda implements Function1 {
    public static final StringSeparatorFunction INSTANCE;

    static {
        // The arity of 1 matches the single argument of invoke.
        INSTANCE = new StringSeparatorFunction(1);
    }

    public StringSeparatorFunction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object input) {
        String rawString = (String) input;
        // A null input fails this check instead of reaching length.
        Intrinsics.checkNotNullParameter(rawString, "");
        // Empty and one-character strings, such as "a", come back as the same object.
        if (rawString.length() <= 1) {
            return rawString;
        }
        char separator = ';';
        return StringConcat.concat("", rawString, separator);
    }
}
