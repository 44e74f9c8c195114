/*
 * Key/value pair whose value is always kept as a string. The typed constructors turn numbers,
 * dates and booleans into text, then delegate to the String constructor. Equality and hashing use
 * both fields.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class KeyValuePair2 {
    public final String key;
    public final String value;

    public KeyValuePair2(String str, Number value) {
        // Both arguments are null-checked first, then the number's toString becomes the value.
        this(checkArg(str, "key"), checkArg(value, "value").toString());
    }

    public KeyValuePair2(String key, String value) {
        // The key must not be null, but the value may be null, and only this constructor allows
        // that.
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
        this.value = value;
    }

    public KeyValuePair2(String str, Date date) {
        // The date is formatted by Preconditions2.formatDateTime after its null check.
        this(checkArg(str, "key"), Preconditions2.formatDateTime(checkArg(date, "value")));
    }

    public KeyValuePair2(String str, boolean z) {
        // The boolean becomes "true" or "false".
        this(checkArg(str, "key"), String.valueOf(z));
    }

    // Null-checks an argument and passes it on, so the check runs before delegating to another constructor.
    private static <T> T checkArg(T t, String str) {
        Intrinsics.checkNotNullParameter(t, str);
        return t;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyValuePair2)) {
            return false;
        }
        String str = this.key;
        KeyValuePair2 keyValuePair2 = (KeyValuePair2) obj;
        // Intrinsics.areEqual is null-safe, so two null values count as equal.
        if (!Intrinsics.areEqual(str, keyValuePair2.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, keyValuePair2.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines as 31 * keyHash + valueHash, with a null value adding 0. For example, key "a"
        // with a null value gives 97 * 31 = 3007.
        int hashCode = this.key.hashCode() * 31;
        String str = this.value;
        return hashCode + (str != null ? str.hashCode() : 0);
    }
}
