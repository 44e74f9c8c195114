/*
 * Wraps a single error value as a DataResult, with equality and hashing based on that value and a
 * readable Error(errorVal=...) string form.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorResult2 extends DataResult {
    public final Object errorValue;

    public ErrorResult2(ViewState errorHolder) {
        this.errorValue = errorHolder;
    }

    @Override
    public final boolean equals(Object value) {
        if (this == value)
            return true;
        if (!(value instanceof ErrorResult2))
            return false;
        ErrorResult2 other = (ErrorResult2)value;
        return Intrinsics.areEqual(this.errorValue, other.errorValue);
    }

    @Override
    public final int hashCode() {
        Object value = this.errorValue;
        // A null error value hashes to 0, which is consistent with equals, since
        // Intrinsics.areEqual treats two nulls as equal.
        int result = 0;
        if (value != null)
            result = value.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "Error(errorVal=" + this.errorValue + ')';
    }
}
